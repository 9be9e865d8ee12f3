// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Every setter here drops its value.
 */
public class GMNativeAdAppInfo {
    public void setAppName(String v) { }
    public void setAuthorName(String v) { }
    public void setPackageSizeBytes(long v) { }
    public void setPermissionsUrl(String v) { }
    public void setPrivacyAgreement(String v) { }
    public void setVersionName(String v) { }
}
