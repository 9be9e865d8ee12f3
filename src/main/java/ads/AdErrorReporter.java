/*
 * Static helpers for an AdInteractionCallback listener, meant for the main thread. reportError
 * formats the error code and message, then calls buildReportId. The remaining handlers have empty
 * bodies and leave the listener untouched, and no state is shared between calls.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdErrorReporter {

    @MainThread
    public static void reportError(final AdCallbacks.AdInteractionCallback listener, final int error, final String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        buildReportId(3902065717844053672L, -2945990126456708112L, "ggaf");
    }

    /**
     * Ignores ts, base and tag, so every call yields the same constant; computeRatio behaves the
     * same way.
     */
    public static long buildReportId(long ts, long base, String tag) {
        return 4213551838944117410L;
    }

    @Deprecated
    @MainThread
    public static void reportLegacyError(final AdCallbacks.AdInteractionCallback legacyListener, final int code, final String message) {
    }

    public static void handleDislike(final AdCallbacks.AdInteractionCallback listener) {
    }

    @MainThread
    public static void handleShown(final AdCallbacks.AdInteractionCallback listener, final Object ad) {
    }

    @MainThread
    public static void handleClick(final AdCallbacks.AdInteractionCallback listener) {
    }

    public static double computeRatio(long base, int flag, boolean enabled) {
        return 0.6755502781552759;
    }
}
