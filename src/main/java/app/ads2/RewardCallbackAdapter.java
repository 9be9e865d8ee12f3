/*
 * Relays reward video ad callbacks: the result reaches UnlockBlockView.onRewardAdResult together
 * with the slot and listener captured at construction, while show, skip, bar-click and
 * reward-verify events go to VideoAdHelper with this adapter as their source.
 */
package app.ads2;

import app.drama.ui.UnlockBlockView;

import ads.AdCallbacks;
import ads.VideoAdHelper;

/**
 * Forwards ad video callbacks; the response is passed on to {@link app.drama.ui.UnlockBlockView}.
 */
public final class RewardCallbackAdapter implements AdCallbacks.AdVideoCallback {

    private final UnlockBlockView adHost;
    private final int slotId;
    private final UnlockBlockView.UnlockListener listener;

    public RewardCallbackAdapter(UnlockBlockView host, int slot, UnlockBlockView.UnlockListener unlockListener) {
        this.adHost = host;
        this.slotId = slot;
        this.listener = unlockListener;
    }

    @Override
    public void onVideoShow(String slotId) {
        VideoAdHelper.notifyVideoShow(this, slotId);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }

    @Override
    public final void onResponse(boolean ok, String code) {
        // Both ok and code are passed on unchanged; the adapter keeps no state from earlier
        // callbacks.
        adHost.onRewardAdResult(slotId, listener, ok, code);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }
}
