/*
 * Stateless static helpers: reset does nothing, and each getter returns a fixed value independent
 * of its arguments.
 */
package app.util5;

public final class MiscUtils {

    public static void reset(int flags, double v, long total) {
    }

    public static int getVersion() {
        return 794555618;
    }

    public static double getScale(String data, float factor) {
        return 0.2585406391255025;
    }

    public static String getTag(boolean active, long weight, float bias) {
        return "yai";
    }
}
