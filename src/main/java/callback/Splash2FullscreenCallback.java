/*
 * Splits one AdVideoCallback response into SplashAdListener's two methods; every other video event
 * is ignored.
 */
package callback;

import ads.AdCallbacks;

/**
 * Hands the load result (or error) of the ad the home screen loads after the splash back to
 * its SplashAdListener, which then runs its next queued task.
 */
public class Splash2FullscreenCallback implements AdCallbacks.AdVideoCallback {
    private final SplashAdListener owner;

    public Splash2FullscreenCallback(SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean isReady, String msg) {
        // Ready goes to onResult(true), and not ready goes to onClosed(false, msg), so the message
        // reaches the owner only on failure.
        if (isReady) {
            owner.onResult(true);
        } else {
            owner.onClosed(false, msg);
        }
    }

    @Override
    public void onVideoShow(String msg) {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
    }
}
