/*
 * Writes one error-level logcat line under the tag "ErrorReporter"; any null argument appears as
 * "null" through string concatenation.
 */
package app.report;

import android.util.Log;

/** Reports a routing error: its code, message, the supplier it happened with and any detail. */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String code, String message, String supplierId, String detail) {
        Log.e(TAG, code + " " + message + " supplier=" + supplierId + " " + detail);
    }
}
