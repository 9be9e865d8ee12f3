/*
 * Declares loading into a container and release, with AdCallback reporting show, click, close and
 * failure events.
 */
package ads2;

import android.view.ViewGroup;

/** A banner ad: loads into a container; released with its page. */
public interface AdProvider2 {

    void loadInto(ViewGroup container, AdCallback callback);

    void release();

    interface AdCallback {
        void onError(int code, String message);

        void onAdClose();

        void onAdShow();

        void onAdFailed();

        void onAdClicked();
    }
}
