// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMPrivacyConfig): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public String getDevOaid() { return null; }
    public String getAndroidId() { return null; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseMacAddress() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
}
