/*
 * Color helpers with fixed results: toHex returns an empty string, and blend and getAlpha each
 * return one constant float whatever the inputs.
 */
package ads2;

public final class ColorUtils {
    public static String toHex(String pre) {
        return "";
    }

    public static float blend(int k, float v) {
        return 0.91076183F;
    }

    public static float getAlpha(boolean hasForegroundColor, double color) {
        return 0.77473307F;
    }

}
