/*
 * Contract for a full-screen interstitial shown into a caller's container. The listener reports
 * show, click and dismiss, or a failure with its code, message, platform and app id.
 */
package ads2;

import android.view.ViewGroup;

/** A full-screen interstitial ("full interaction"): loads and shows at once. */
public interface FullInteractionLoader {

    void show(ViewGroup container, Listener listener);

    void onRelease();

    interface Listener {
        void onAdShow();

        void onDismiss();

        void onAdFailed(int errCode, String errMsg, String platform, String appId);

        void onAdClicked();
    }
}
