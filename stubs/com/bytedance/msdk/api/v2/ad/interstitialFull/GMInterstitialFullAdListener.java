// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();
    void onInterstitialFullShowFail(@NonNull AdError adError);
    void onInterstitialFullClick();
    void onInterstitialFullClosed();
    void onVideoComplete();
    void onVideoError();
    void onSkippedVideo();
    void onAdOpened();
    void onAdLeftApplication();
    void onRewardVerify(@NonNull RewardItem item);
}
