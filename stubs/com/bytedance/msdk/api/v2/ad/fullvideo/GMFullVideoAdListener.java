// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMFullVideoAdListener {
    void onFullVideoAdShow();
    void onFullVideoAdShowFail(AdError error);
    void onFullVideoAdClick();
    void onFullVideoAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onSkippedVideo();
    void onRewardVerify(@NonNull RewardItem item);
}
