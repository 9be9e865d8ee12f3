/*
 * Adapter from AppConfigManager's ResultCallback to the home screen, holding only the page and a
 * flag fixed at construction.
 */
package callback;

import app.analytics.CallbackHelper;
import app.analytics.ResultCallback;
import app.home.main.MainActivityBase;

/**
 * Registered by the home screen on AppConfigManager: the start result (login/config) is handed to
 * the home screen's permission check, with whether the privacy agreement was still pending when
 * the home screen was created.
 */
public class MainPageCallback implements ResultCallback {

    private final MainActivityBase page;
    private final boolean privacyAgreed;

    public MainPageCallback(MainActivityBase page, boolean privacyAgreed) {
        this.page = page;
        this.privacyAgreed = privacyAgreed;
    }

    @Override
    public void onResult(boolean success) {
        // The flag is inverted here: privacyAgreed true becomes false for onPermissionCheck's
        // first argument, so the page receives "still pending".
        page.onPermissionCheck(!privacyAgreed, success);
    }

    @Override
    public void onError(String errorMsg) {
        // Errors never reach the page; they go to CallbackHelper together with this callback.
        CallbackHelper.dispatchError(this, errorMsg);
    }
}
