/*
 * Holds one static method that ignores its arguments and returns a fixed double.
 */
package app.util8;

public final class NumberUtils {

    public static double placeholderCompute(double param1, float param2, String param3, boolean param4) {
        return 0.3567487276919331;
    }
}
