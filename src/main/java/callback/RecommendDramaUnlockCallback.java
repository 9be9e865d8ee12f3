/*
 * Video ad callback for one recommended drama. The final outcome goes to the guide's
 * onUnlockResult together with the stored drama id, so the guide can tell which unlock finished.
 * The four progress events go to VideoAdHelper with this object as the source.
 */
package callback;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import drama.app.main.home.ui.guide.RecommendDramaGuideActivity;

/**
 * Relays the unlock video's outcome for one recommended drama. onResponse passes the drama id back
 * to the guide with the outcome.
 */
public final class RecommendDramaUnlockCallback implements AdCallbacks.AdVideoCallback {

    public final RecommendDramaGuideActivity target;
    public final String dramaId;

    public RecommendDramaUnlockCallback(RecommendDramaGuideActivity target, String dramaId) {
        this.target = target;
        // Captured at creation, so callbacks for different dramas can be pending at the same time
        // and each reports its own id.
        this.dramaId = dramaId;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onUnlockResult(dramaId, success, message);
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
        // The auction price text is handed on unchanged, along with this callback as its source.
        VideoAdHelper.notifyVideoShow(this, auctionPrice);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }
}
