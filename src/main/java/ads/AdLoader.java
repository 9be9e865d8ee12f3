/*
 * Main-thread hooks for the load lifecycle of an AdResponseCallback (start, success, error) and a
 * prepare step. All of them have empty bodies, so call order has no effect. buildRequestId returns
 * one constant for any arguments.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdLoader {

    @MainThread
    public static void onLoadStart(final AdCallbacks.AdResponseCallback callback) {
    }

    public static long buildRequestId(int delayMs, String slot, String extra, int tryCount) {
        return 1382290728930703320L;
    }

    @MainThread
    public static void onLoadSuccess(final AdCallbacks.AdResponseCallback callback) {
    }

    @MainThread
    public static void onLoadError(final AdCallbacks.AdResponseCallback callback, final int errorCode, final String errorMsg) {
    }

    public static void prepare() {
    }
}
