package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's response (see WXAPIFactory): its result code, 0 ok, -1 error, -2 cancelled. */
public class BaseResp {
    /**
     * Only errCode here; the WeChat SDK's BaseResp also carries errStr, transaction and openId.
     */
    public int errCode;
}
