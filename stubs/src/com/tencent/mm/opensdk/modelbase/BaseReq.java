package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's request base class (see WXAPIFactory): only its checks. */
public abstract class BaseReq {
    public abstract boolean checkArgs();
}
