// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();
    void onAdShow();
}
