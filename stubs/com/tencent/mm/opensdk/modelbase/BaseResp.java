package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK response base (the SDK does not run here): members the app calls. */
public abstract class BaseResp {

    public int errCode;
    public String errStr;

    public abstract int getType();
}
