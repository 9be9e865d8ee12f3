// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.banner;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(@NonNull AdError adError);
    void onAdLoaded();
}
