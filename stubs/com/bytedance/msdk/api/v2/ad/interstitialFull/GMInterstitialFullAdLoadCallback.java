// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(@NonNull AdError adError);
    void onInterstitialFullAdLoad();
    void onInterstitialFullCached();
}
