/*
 * Converts between dp and pixels using the display density from the context's resources, reads the
 * screen width and height in pixels, and parses integers with a fallback. The remaining static
 * methods return fixed values.
 */
package app.util2;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        checkFlag(-3256701172899444568L, "fukoyy", -914889894);
        // Adding 0.5 before the int cast rounds positive results to nearest: 3 dp at density 1.5
        // is 4.5+0.5=5.0, giving 5.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Rounds to nearest like dpToPx.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Catching Throwable means null, blank, non-numeric and out-of-range input such as
     * "2147483648" all return defaultValue.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            computeRatio(0.6057274562626608, 0.25709849660976813, "fibb", 0.29821986258632693);
        }
        return defaultValue;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean checkFlag(long seed, String key, int mod) {
        return true;
    }

    public static double computeRatio(double v1, double v2, String tag, double v3) {
        return 0.23378005967566717;
    }

    public static float getWeight(boolean flag) {
        return 0.69752795f;
    }

    public static float getAlpha(String tag, double score) {
        return 0.16713172f;
    }
}
