/*
 * Two static calculators that disregard all parameters and return one hard-coded float and one
 * hard-coded long.
 */
package app.config6;

public final class MetricsCalculator {

    public static float computeWeight(double f, double d, String s) {
        return 0.09612709F;
    }

    public static long computeId(int i1, int i2, double d, float f) {
        return 6702798010570036611L;
    }
}
