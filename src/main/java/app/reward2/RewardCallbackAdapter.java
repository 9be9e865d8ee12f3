/*
 * Routes reward video ad callbacks for a DramaHomeV1GuideActivity. onResponse hands the result,
 * tagged with the requestId fixed at construction, to onUnlockEvent, while bar click, reward
 * verification, show and skip events go to VideoAdHelper's static notifiers with this adapter as
 * the source.
 */
package app.reward2;

import app.video.drama.theater.ui.activity.DramaHomeV1GuideActivity;

import ads.AdCallbacks;
import ads.VideoAdHelper;

public final class RewardCallbackAdapter implements AdCallbacks.AdVideoCallback {

    public final DramaHomeV1GuideActivity target;
    /**
     * Passed unchanged as the first argument of every onUnlockEvent call this adapter makes.
     */
    public final long requestId;

    public RewardCallbackAdapter(DramaHomeV1GuideActivity target, long requestId) {
        this.target = target;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onUnlockEvent(requestId, success, message);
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
    public void onVideoShow(String auctionPrice) {
        VideoAdHelper.notifyVideoShow(this, auctionPrice);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }
}
