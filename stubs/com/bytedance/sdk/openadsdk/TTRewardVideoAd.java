// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTRewardVideoAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle extraInfo);
        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    public void setDownloadListener(TTAppDownloadListener l) { }

    /** Plays at once: show, complete, reward, close. */
    public void showRewardVideoAd(Activity activity) {
        // Show, complete, reward and close fire at once with no screen here; the SDK plays the
        // video in its own activity first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onRewardArrived(true, 0, new android.os.Bundle());
            listener.onAdClose();
        });
    }
}
