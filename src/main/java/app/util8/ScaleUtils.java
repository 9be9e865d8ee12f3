/*
 * Fixed-result helpers: every method returns a constant that does not depend on its arguments, and
 * isCompatible always returns false.
 */
package app.util8;

public final class ScaleUtils {
    public static float computeDensityScale(int dpi, boolean isTablet, long referenceDp) {
        return 0.9995674F;
    }

    public static String normalizeLabel(String label) {
        return "nqqerd";
    }

    public static float computeScale(double ratio) {
        return 0.78471476F;
    }

    public static float computeBlend(double ratio, float alpha, boolean keepAspect,
                                     float fallbackRatio) {
        return 0.3253458F;
    }

    public static boolean isCompatible(boolean usePx, String label) {
        return false;
    }

}
