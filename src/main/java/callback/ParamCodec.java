/*
 * Holds the newcomer reward dialog and passes the ad's success flag straight to closeDialog; it
 * keeps no other state.
 */
package callback;

import ads.AdCallbacks;

import app.checkin.dialog.NewcomerRewardDialog;

/**
 * Callback of the close-button interaction ad: whatever the ad's outcome, the dialog closes once
 * the ad is done.
 */
public final class ParamCodec implements AdCallbacks.AdResponseCallback {

    public final NewcomerRewardDialog target;

    public ParamCodec(NewcomerRewardDialog target) {
        this.target = target;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        // Called for success and failure alike.
        target.closeDialog(isSuccess);
    }
}
