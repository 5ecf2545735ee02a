package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Stand-in for the WeChat SDK's handler of what WeChat sends back (see WXAPIFactory). */
public interface IWXAPIEventHandler {
    /**
     * The SDK's handler also declares onReq(BaseReq); only onResp exists in this stub.
     */
    void onResp(BaseResp resp);
}
