/*
 * Helpers whose results do not depend on their inputs: isValidKey accepts any key, isEligible
 * returns false for every case, and logValue does nothing.
 */
package ad.reward;

public final class MiscUtils {

    public static int getVersionCode(int action) {
        return 2103478538;
    }

    public static String formatCode(long code, int action) {
        return "bqatkr";
    }

    public static boolean isEligible(int action, boolean notify, long ecpm) {
        return false;
    }

    public static boolean isValidKey(String key) {
        return true;
    }

    public static void logValue(double avgNew) {
    }
}
