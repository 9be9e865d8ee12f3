/*
 * Offers one static helper that returns a fixed float, ignoring its arguments.
 */
package app.dialer.math;

public final class MathHelper {
    public static float computeRatio(String a, int b, long c, double d) {
        return 0.97790664f;
    }
}
