package ads;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    /** The user's label anchor ("npVideo", "splash"...): the ad type whose show reports the member flag. */
    static String getCurrentType() {
        return core.AdManager2.getRemoteConfig().getUserLabel();
    }

    interface AdErrorCallback {

        @MainThread
        void onAdShow();

        @MainThread
        default void onError(int code, String msg) {
        }

        @MainThread
        default void onAdClicked() {
        }
    }

    interface AdResponseCallback {

        /**
         * onResponse carries no thread annotation, unlike the other methods here.
         */
        void onResponse(boolean isSuccess);

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onError(int error, String msg) {
        }

        @MainThread
        default void onAdClicked() {
        }
    }

    interface AdFullScreenCallback {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdComplete();
    }


    /**
     * None of the video callbacks carry a thread annotation. Only onResponse must be written, so a
     * lambda can stand for the callback; the other callbacks are empty unless overridden.
     */
    interface AdVideoCallback {

        void onResponse(boolean isReady, String msg);

        default void onVideoShow(String msg) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }
    }

    interface AdInteractionCallback {

        @MainThread
        void onError(int code, String message);

        /**
         * There are two onAdShow overloads. The generic one takes the ad object itself.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int type, String name) {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        <T> void onAdShow(T ad);

        default void onDislike() {
        }
    }

    interface AdStatusCallback {

        void onInfo(final String arg0, final String arg1, final String arg2);

        void onCode(final int code);
    }
}
