/*
 * Static numeric helpers: two accessors return the fixed base ratio and scale constants, while
 * computeSeed and computeMixCode return constant results regardless of their arguments.
 */
package app.util9;

public final class MathUtil {
    private static final double BASE_RATIO = 0.18054791411050308;
    private static final float SCALE = 0.90723467F;

    public MathUtil() {
    }

    public static long computeSeed(double ratio) {

        return 2242367229980748946L;
    }

    public static int computeMixCode(long ratio, int size, long base, float mix) {
        return -1829450611;
    }

    public static double getBaseRatio() {
        return BASE_RATIO;
    }

    public static float getScale() {
        return SCALE;
    }
}
