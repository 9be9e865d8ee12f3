// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.splash;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(@NonNull AdError adError);
    void onSplashAdLoadSuccess();
    void onAdLoadTimeout();
}
