/*
 * Fixed-result helpers: getDefaultLabel and describeLevel return constant strings, and logLabel
 * does nothing.
 */
package app.util8;

public final class LabelUtils {
    public static String getDefaultLabel() {
        return "digkifwc";
    }

    public static void logLabel(float f, long j, int i) {
    }

    public static String describeLevel(float f, double d) {
        return "svvbye";
    }
}
