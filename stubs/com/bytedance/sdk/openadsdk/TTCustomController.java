// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTCustomController): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public String getDevOaid() { return null; }
}
