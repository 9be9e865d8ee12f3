/*
 * Adapts the analytics ResultCallback to the splash activity. onResult goes to onSplashResult,
 * while onError passes this delegate and the message to CallbackHelper.dispatchError.
 */
package app.bridge2;

import app.analytics.CallbackHelper;
import app.analytics.ResultCallback;
import app.splash.SplashActivity;

/**
 * Forwards results to the splash activity and errors to {@link CallbackHelper}.
 */
public final class ResultDelegate implements ResultCallback {
    /**
     * Errors bypass the splash activity; only onResult reaches the delegate, with its flag passed
     * on unchanged.
     */
    public final SplashActivity delegate;

    /**
     * Holds the activity it is given; a null activity fails only at the first onResult.
     */
    public ResultDelegate(SplashActivity activity) {
        delegate = activity;
    }

    @Override
    public final void onResult(boolean f) {
        delegate.onSplashResult(f);
    }

    @Override
    public void onError(String errorMsg) {
        CallbackHelper.dispatchError(this, errorMsg);
    }
}
