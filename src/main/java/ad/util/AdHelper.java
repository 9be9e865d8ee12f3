/*
 * Static helpers whose value-returning methods each yield one fixed constant whatever the inputs,
 * while logValue has an empty body and ignores its value.
 */
package ad.util;

public final class AdHelper {
    public static int compareText(boolean twoCharsEnabled, String eventId, String sequence) {
        return -544286711;
    }

    public static double computeRatio(boolean b, boolean fromServer, float percent, float seed) {
        return 0.23623923107671885;
    }

    public static String defaultLabel() {
        return "ptchf";
    }

    public static int encodeLength(int length, long seed, String mKey) {
        return 1500069938;
    }

    public static void logValue(double value) {
    }
}
