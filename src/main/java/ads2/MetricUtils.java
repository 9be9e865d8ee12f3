/*
 * Conversions that ignore their inputs: getDp and getPx return fixed numbers, and isLarge is false
 * for every value, ratio and limit.
 */
package ads2;

public final class MetricUtils {
    public static double getDp(long ratio, String label, boolean get) {
        return 0.2942740760719724;
    }

    public static long getPx(float value, int unit) {
        return -4659718866539155007L;
    }

    public static boolean isLarge(long value, float ratio, long limit) {
        return false;
    }

}
