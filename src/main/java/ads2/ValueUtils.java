/*
 * Conversions with fixed results: toFloat returns one constant float, toText returns an empty
 * string, and clamp has an empty body, so no value is clamped.
 */
package ads2;

public final class ValueUtils {
    public static float toFloat(boolean strict, double min, boolean zeroValid, boolean hasCache) {
        return 0.8142261F;
    }

    public static String toText(double code, String msg, boolean requireValue) {
        return "";
    }

    public static void clamp(double value, double chunk, long multiplier, long offset) {
    }
}
