/*
 * Holds the tips activity and relays the reward video's outcome to it; it has no other logic.
 */
package callback;

import ads.AdCallbacks;

import app.dialog.adtips.AdTipsActivity;

/**
 * Callback of the tips dialog's reward video: whatever the outcome, the dialog hands it on and
 * closes.
 */
public final class StringUtils2 implements AdCallbacks.AdVideoCallback {

    public final AdTipsActivity target;

    public StringUtils2(AdTipsActivity target) {
        this.target = target;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // Called for success and failure alike, and the message is passed on.
        target.dismissWith(success, message);
    }
}
