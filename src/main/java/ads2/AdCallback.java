/*
 * Offers two ways to fill a container, loading first or showing an already loaded ad; both report
 * show, click and error to a non-null listener.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** A feed ad: loads into a container (or shows a loaded one there) and is released with its page. */
public interface AdCallback {

    void loadInto(ViewGroup container, @NonNull AdCallbackListener listener, boolean showLoading);

    void showInto(ViewGroup container, @NonNull AdCallbackListener listener);

    void release();

    interface AdCallbackListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }
}
