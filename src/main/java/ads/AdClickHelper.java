/*
 * Static helpers around AdCallbacks.AdFullScreenCallback, marked for main-thread use, plus a few
 * value getters. No method reads or writes shared state, so calls may come in any order.
 * logInteractionError formats the code and message into a string, and the notify methods have
 * empty bodies.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdClickHelper {

    @MainThread
    public static void logInteractionError(final AdCallbacks.AdFullScreenCallback callback, final int error, final String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
    }

    @MainThread
    public static void notifyAdClicked(final AdCallbacks.AdFullScreenCallback callback) {
    }

    @MainThread
    public static void notifyAdShow(final AdCallbacks.AdFullScreenCallback callback) {
    }

    @MainThread
    public static void notifyAdClose(final AdCallbacks.AdFullScreenCallback callback) {
    }

    @MainThread
    public static void notifyAdReady(final AdCallbacks.AdFullScreenCallback callback) {
    }

    /**
     * Returns the same string for any tag, null included; defaultRate likewise returns one fixed
     * float.
     */
    public static String encodeTag(String tag) {
        return "qkob";
    }

    public static float defaultRate() {
        return 0.6885068F;
    }

    public static void trackEvent(String event) {
    }
}
