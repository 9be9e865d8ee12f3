/*
 * Reports a rewarded video ad on behalf of the hot-drama guide. The final result goes straight to
 * the guide's dismissDialog, and the bar-click, reward, show and skip events go to VideoAdHelper
 * with this callback as the source.
 */
package callback;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import drama.app.main.home.ui.guide.HotDramaGuideActivity;

/**
 * Relays the hot-drama guide's unlock video outcome to the guide.
 */
public final class OnResultCallback implements AdCallbacks.AdVideoCallback {

    public final HotDramaGuideActivity target;

    public OnResultCallback(HotDramaGuideActivity target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // target is used with no null check, so the callback must be built with a non-null guide.
        target.dismissDialog(success, message);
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
