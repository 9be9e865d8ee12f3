/*
 * Relays rewarded-video ad callbacks. The final response goes to the owning UnlockBlockView with
 * its success flag and message, together with the reward listener given at construction. Reward
 * verification, skip, show and bar-click events go to VideoAdHelper's static hooks, with this
 * adapter as the source.
 */
package app.util9;

import app.drama.history.view.UnlockBlockView;

import ads.VideoAdHelper;
import ads.AdCallbacks;

/**
 * 把广告视频回调的结果转给 UnlockBlockView
 **/
public final class RewardCallbackAdapter implements AdCallbacks.AdVideoCallback {
    private final UnlockBlockView owner;
    private final UnlockBlockView.RewardArrivedListener callback;

    public RewardCallbackAdapter(UnlockBlockView owner, UnlockBlockView.RewardArrivedListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        owner.notifyReward(callback, success, msg);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }

    @Override
    public void onVideoShow(String errNo) {
        VideoAdHelper.notifyVideoShow(this, errNo);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdVideoBarClick(this);
    }
}
