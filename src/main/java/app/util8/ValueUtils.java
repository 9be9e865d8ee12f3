/*
 * Fixed-result helpers: refreshCache does nothing and the other methods return constants, so
 * isSupported reports true for any arguments.
 */
package app.util8;

public final class ValueUtils {
    public static void refreshCache() {
    }

    public static int countMatches(String str, double d, double d2, String str2) {
        return 99104907;
    }

    public static boolean isSupported(int i, String str, boolean z) {
        return true;
    }

    public static String buildLabel(boolean z, double d, boolean z2, double d2) {
        return "rkgnfkc";
    }

    public static double scoreRatio(long j, int i, long j2, int i2) {
        return 0.20719776110330912d;
    }
}
