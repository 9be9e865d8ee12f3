/*
 * Declares load with a listener for close and button-click events, plus release.
 */
package ads2;

import android.app.Activity;

/** Requests an ad token for a web page's reward dialog; the result comes back as a button click. */
public interface AdLoaderHandle {

    void load(Activity activity, int adType, String config, Listener listener);

    void release();

    interface Listener {
        void onDialogClose();

        /**
         * The ad code and a message come back with the click.
         */
        void onDialogButtonClick(String adCode, String message);
    }
}
