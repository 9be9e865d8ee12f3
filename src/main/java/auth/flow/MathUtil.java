/*
 * Two static methods that ignore every argument and return fixed constants.
 */
package auth.flow;

public final class MathUtil {

    public static long computeTimestamp(float ratio, int depth, double angle, double speed) {
        return 6970870214426975835L;
    }

    public static double computeRatio(long interval, String seed) {
        return 0.9077140549203969;
    }
}
