/*
 * Stores the dialog and the close data given at construction and returns them together with the
 * ad's ready flag and message.
 */
package callback;

import ads.AdCallbacks;
import app.sdk.checkin.dialog.result.CheckinResultDialog;

/** Hands the close ad's outcome back to the check-in result dialog, with the close data. */
public final class ReceiverCompat implements AdCallbacks.AdVideoCallback {

    private final CheckinResultDialog dialog;
    private final String data;

    public ReceiverCompat(CheckinResultDialog dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onResponse(boolean isReady, String msg) {
        // Ready and not-ready outcomes both reach the dialog.
        dialog.onAdClosed(data, isReady, msg);
    }
}
