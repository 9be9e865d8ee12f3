// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManager): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
    /**
     * This is a fixed "0" here, not the SDK's real version string.
     */
    public String getSDKVersion() { return "0"; }
}
