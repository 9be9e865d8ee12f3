package callback;

import com.bytedance.sdk.dp.IDPDramaListener;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.drama.selection.ui.DramaUnlockView;

/**
 * Relays ad video callbacks for one episode unlock. onResponse passes the episode index and the
 * drama callback back to the view with the outcome.
 */
public final class UnlockAdCallback implements AdCallbacks.AdVideoCallback {

    public final DramaUnlockView target;
    public final int index;
    public final IDPDramaListener.Callback callback;

    public UnlockAdCallback(DramaUnlockView target, int index, IDPDramaListener.Callback callback) {
        this.target = target;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onUnlockResult(index, callback, success, message);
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
