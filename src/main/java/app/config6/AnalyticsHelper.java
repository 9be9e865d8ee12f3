/*
 * Static helpers that ignore every argument: logEvent has an empty body, and each of the other
 * three returns one fixed constant.
 */
package app.config6;

public final class AnalyticsHelper {
    public static void logEvent(boolean f, String k, String v, String o) {
    }

    public static boolean isValidRange(double d, float f) {
        return true;
    }

    public static int computeCode(double d, int n, String o, float f) {
        return 1486860290;
    }

    public static long computeTimestamp(double f, int i) {
        return 8972690373414368419L;
    }
}
