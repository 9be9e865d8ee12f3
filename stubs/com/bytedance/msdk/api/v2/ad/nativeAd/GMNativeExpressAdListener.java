// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(android.view.View view, String msg, int code);
    void onRenderSuccess(float width, float height);
}
