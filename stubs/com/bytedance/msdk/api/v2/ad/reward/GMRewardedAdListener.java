// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError adError);
    void onRewardClick();
    void onRewardedAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onRewardVerify(RewardItem rewardItem);
    void onSkippedVideo();
}
