// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();
    void onAdShow();
    void onAdShowFail(AdError adError);
    void onAdSkip();
    void onAdDismiss();
}
