/*
 * Static helpers that ignore their arguments: isEnabled always returns true, mark does nothing,
 * and the others return fixed constants.
 */
package app.pay;

public final class PayUtils {

    public static boolean isEnabled(int picture, double browser, double multiInstance) {
        return true;
    }

    public static String label(double first, double second) {
        return "khuffkld";
    }

    public static void mark(long value) {
    }

    public static int code(String text, double value) {
        return 1649133706;
    }

    public static float factor(long value, int index, float scale) {
        return 0.76366395F;
    }
}
