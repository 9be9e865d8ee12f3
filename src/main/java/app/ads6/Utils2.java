/*
 * Static helpers that ignore every argument: reset and logValue do nothing, while scaleValue and
 * getTimestamp return fixed constants.
 */
package app.ads6;

public final class Utils2 {
    public static void reset() {
    }

    public static float scaleValue(float f, boolean flag, String str) {
        return 0.5313748F;
    }

    public static void logValue(float f, String line) {
    }

    public static long getTimestamp() {
        return 196500308665126424L;
    }

}
