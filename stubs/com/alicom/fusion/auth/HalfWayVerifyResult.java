package com.alicom.fusion.auth;

/** Stand-in for the alicom fusion-auth SDK's answer to a half-way verification (the SDK can't be had). */
public interface HalfWayVerifyResult {

    void onResult(boolean passed);
}
