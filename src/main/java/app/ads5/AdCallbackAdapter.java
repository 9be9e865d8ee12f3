/*
 * Relays ad callback events to two places: a response's success flag goes to the check-in
 * activity's close method, while error, show and click events go to AdLoader's static load-error,
 * load-start and load-success hooks in that order, with this adapter as the source.
 */
package app.ads5;

import ads.AdLoader;
import ads.AdCallbacks;

import app.checkin.ui.NewcomerCheckInActivity;

/**
 * 把广告回调的结果转给 NewcomerCheckInActivity
 **/
public final class AdCallbackAdapter implements AdCallbacks.AdResponseCallback {
    private final NewcomerCheckInActivity owner;

    public AdCallbackAdapter(NewcomerCheckInActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success) {
        owner.close(success);
    }

    @Override
    public void onError(int gearIndex, String debugId) {
        AdLoader.onLoadError(this, gearIndex, debugId);
    }

    @Override
    public void onAdShow() {
        AdLoader.onLoadStart(this);
    }

    @Override
    public void onAdClicked() {
        AdLoader.onLoadSuccess(this);
    }
}
