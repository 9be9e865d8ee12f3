// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.reward.GMRewardAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private GMRewardedAdListener listener;
    private int rewardAmount = 1;
    private String rewardName = "";

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        post(() -> {
            if (noFill()) { callback.onRewardVideoLoadFail(new AdError(20001, "no fill")); return; }
            loaded = true;
            if (slot != null) { rewardAmount = slot.getRewardAmount(); rewardName = slot.getRewardName(); }
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    /** Plays at once: show, complete, reward, close. */
    public void showRewardAd(Activity activity) {
        post(() -> {
            if (listener == null) return;
            if (!isReady()) { listener.onRewardedAdShowFail(new AdError(20002, "not ready")); return; }
            loaded = false;
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            // Here the reward always arrives with the slot's amount and name, whereas the real SDK
            // grants it only after the video is watched.
            listener.onRewardVerify(new RewardItem(rewardAmount, rewardName));
            listener.onRewardedAdClosed();
        });
    }
}
