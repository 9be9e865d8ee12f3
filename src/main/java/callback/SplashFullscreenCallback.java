/*
 * Same split as Splash2FullscreenCallback, but aimed at MainActivityBase instead of a
 * SplashAdListener; all other video events are ignored.
 */
package callback;

import ads.AdCallbacks;
import app.home.main.MainActivityBase;

/**
 * Hands the load result (or error) of the ad the home screen loads after the splash back to
 * its MainActivityBase, which then runs its next queued task.
 */
public class SplashFullscreenCallback implements AdCallbacks.AdVideoCallback {
    private final MainActivityBase owner;

    public SplashFullscreenCallback(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean isReady, String msg) {
        // Ready calls onSplashDone(true), and not ready calls onSplashStateChanged(false, msg),
        // which is the only path that passes the message.
        if (isReady) {
            owner.onSplashDone(true);
        } else {
            owner.onSplashStateChanged(false, msg);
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
