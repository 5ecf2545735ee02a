package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's request base class (see WXAPIFactory). */
public abstract class BaseReq {
}
