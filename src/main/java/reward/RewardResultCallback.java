package reward;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.drama.main.feature.ui.popup.RandomPlayletActivity;

/**
 * Relays the reward video's outcome for one chosen drama. onResponse passes the drama name back to
 * the popup with the outcome.
 */
public final class RewardResultCallback implements AdCallbacks.AdVideoCallback {

    public final RandomPlayletActivity target;
    public final String name;

    public RewardResultCallback(RandomPlayletActivity target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onRewardResult(success, message, name);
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
