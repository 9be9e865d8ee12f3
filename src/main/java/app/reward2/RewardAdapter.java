/*
 * Bridges reward video ad callbacks to a DramaHomeV1Activity. The final result goes to the
 * activity, while bar click, reward verification, show and skip events are passed to
 * VideoAdHelper's static notifiers, with this adapter as the source.
 */
package app.reward2;

import app.main.drama.feature.ui.guide.DramaHomeV1Activity;

import ads.AdCallbacks;
import ads.VideoAdHelper;

public final class RewardAdapter implements AdCallbacks.AdVideoCallback {

    public final DramaHomeV1Activity target;

    /**
     * target is stored without a null check; onResponse dereferences it.
     */
    public RewardAdapter(DramaHomeV1Activity target) {
        this.target = target;
    }

    /**
     * The result goes to onDismiss with only success and message.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        target.onDismiss(success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }

    @Override
    public void onVideoShow(String s) {
        VideoAdHelper.notifyVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }
}
