// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUseOAID() { return true; }
    public String getImei() { return null; }
    public String getImsi() { return null; }
    public boolean isCanUseMac() { return true; }
    public boolean isCanUseGAID() { return true; }
    public String getAndroidId() { return null; }
    public boolean isTeenagerMode() { return false; }
    public boolean isCanUseOperatorInfo() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseICCID() { return true; }
    public boolean isCanUseSerialNumber() { return true; }
}
