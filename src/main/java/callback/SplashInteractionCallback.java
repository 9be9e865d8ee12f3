/*
 * Interaction-ad version for MainActivityBase: the response flag goes to onSplashDone and an error
 * to onSplashStateChanged, while show and click do nothing.
 */
package callback;

import ads.AdCallbacks;
import app.home.main.MainActivityBase;

/**
 * Hands the load result (or error) of the ad the home screen loads after the splash back to
 * its MainActivityBase, which then runs its next queued task.
 */
public class SplashInteractionCallback implements AdCallbacks.AdResponseCallback {
    private final MainActivityBase owner;

    public SplashInteractionCallback(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        // A false response still goes to onSplashDone, not to onSplashStateChanged.
        owner.onSplashDone(isSuccess);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int error, String msg) {
        owner.onSplashStateChanged(false, msg);
    }

    @Override
    public void onAdClicked() {
    }
}
