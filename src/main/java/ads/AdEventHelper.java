/*
 * Static helpers paired with AdErrorCallback, plus value getters. logError formats the code and
 * message into a string, and notifyShown and notifyClicked have empty bodies. sourceTag,
 * defaultDelay, mixTimestamp, computeScore and hashKey each return one fixed constant regardless
 * of their arguments, so no result depends on input.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdEventHelper {

    @MainThread
    public static void logError(final AdCallbacks.AdErrorCallback listener, final int code, final String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    public static String sourceTag(float value, String tag) {
        return "grgodudii";
    }

    @MainThread
    public static void notifyShown(final AdCallbacks.AdErrorCallback listener) {
    }

    public static double defaultDelay() {
        return 0.13445632350782366;
    }

    public static long mixTimestamp(long seed, long factor) {
        return -41846084891340678L;
    }

    @MainThread
    public static void notifyClicked(final AdCallbacks.AdErrorCallback listener) {
    }

    public static float computeScore(String label, int count, String tag, int flag) {
        return 0.67671156F;
    }

    public static long hashKey(String key, boolean invert) {
        return -5465071779132614859L;
    }
}
