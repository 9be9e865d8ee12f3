/*
 * Time and number helpers: shiftTime and roundValue return fixed constants whatever their input,
 * and recordSpan does nothing.
 */
package ad.util;

public final class NumberUtils {

    public static void recordSpan(long milliTime, double distance, double speed, double decelerationSpeed) {
    }

    public static long shiftTime(long mNanoTime) {
        return 7892252263622903669L;
    }

    public static double roundValue(double w) {
        return 0.14763679973907762;
    }
}
