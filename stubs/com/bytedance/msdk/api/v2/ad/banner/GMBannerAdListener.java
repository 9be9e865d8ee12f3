// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.banner;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();
    void onAdLeftApplication();
    void onAdClosed();
    void onAdClicked();
    void onAdShow();
    void onAdShowFail(@NonNull AdError adError);
}
