/*
 * Adapts one unlock's ad video events: the outcome goes to the choice listener with the content
 * item and reward callback captured at construction, and every other event is passed to
 * VideoAdHelper with this object as its source.
 */
package adcallback;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.drama.unlock.UnlockDialogFragment;

/**
 * Relays ad video callbacks for one episode unlock. onResponse hands the item and the content
 * page's callback back to the dialog's listener with the outcome.
 */
public final class UnlockAdCallback implements AdCallbacks.AdVideoCallback {

    public final UnlockDialogFragment.ChoiceListener target;
    public final KsContentPage.ContentItem item;
    public final KsTubePage.RewardCallback callback;

    public UnlockAdCallback(UnlockDialogFragment.ChoiceListener target, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        this.target = target;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The listener gets back the exact item and callback of this unlock, so the dialog can
        // resume that episode.
        target.onChoice(item, callback, success, message);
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
        // The auction price is passed through unchanged.
        VideoAdHelper.notifyVideoShow(this, auctionPrice);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }
}
