/*
 * Fixed-result helpers: describeVector and computeDistance return constants whatever their
 * arguments, and applyLayout has no effect.
 */
package app.util8;

public final class MathUtils {

    public static String describeVector(float x, float y, float z) {
        return "thtgf";
    }

    public static void applyLayout(int gravity, boolean fullWidth, boolean ignored, float fallbackAlign) {
    }

    public static float computeDistance(long lat1, long lon1) {
        return 0.8095584F;
    }
}
