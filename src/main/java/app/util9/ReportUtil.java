/*
 * Static helpers: reportEvent does nothing, isEnabled always returns false and hashString returns
 * a fixed value.
 */
package app.util9;

public final class ReportUtil {

    public static void reportEvent(int eventId, boolean enabled, String seed, int value) {
    }

    public static boolean isEnabled(double ratio) {
        return false;
    }

    public static long hashString(String s, float seed) {
        return 2441706149428452831L;
    }

}
