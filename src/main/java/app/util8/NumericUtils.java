/*
 * Fixed-result helpers: each method returns the same constant for any arguments, so none depends
 * on its inputs.
 */
package app.util8;

public final class NumericUtils {
    public static int pickIndex(int i, float f, float f2) {
        return 438918002;
    }

    public static double computeFactor(float f, boolean z, int i, String str) {
        return 0.6160213282397244d;
    }

    public static boolean isOverLimit(double d, float f) {
        return false;
    }

    public static int pickCode(int i, boolean z, boolean z2, int i2) {
        return -492956341;
    }

    public static float computeOffset(float f, boolean z, String str, float f2) {
        return 0.43610233F;
    }
}
