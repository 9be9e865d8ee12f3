package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK request base (the SDK does not run here): members the app calls. */
public abstract class BaseReq {

    public abstract int getType();
}
