/*
 * Contract for the countdown dialog shown before a video. The listener reports either that the
 * dialog closed or an error message, and dismiss takes the dialog down.
 */
package ads2;

import android.app.Activity;

/** Shows the countdown dialog before a video (type 1 reward, 2 full screen), then plays it. */
public interface DialogAdLoader {

    void show(Activity activity, int adType, String adJson, Listener listener);

    void dismiss();

    interface Listener {
        void onDialogClose();

        void onDialogError(String errMsg);
    }
}
