/*
 * Interaction-ad twin of Splash2FullscreenCallback: the response flag goes to onResult and an
 * error to onClosed, while show and click are ignored.
 */
package callback;

import ads.AdCallbacks;

/**
 * Hands the load result (or error) of the ad the home screen loads after the splash back to
 * its SplashAdListener, which then runs its next queued task.
 */
public class Splash2InteractionCallback implements AdCallbacks.AdResponseCallback {
    private final SplashAdListener owner;

    public Splash2InteractionCallback(SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        // Unlike the fullscreen variant, a false response goes to onResult, not onClosed.
        owner.onResult(isSuccess);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int error, String msg) {
        owner.onClosed(false, msg);
    }

    @Override
    public void onAdClicked() {
    }
}
