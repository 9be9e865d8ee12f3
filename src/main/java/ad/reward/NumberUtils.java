/*
 * Numeric helpers that return constants regardless of input: isValidRange returns false for every
 * argument set, and mixLong and pickScale read neither seed nor fallback.
 */
package ad.reward;

public final class NumberUtils {

    public static double toRatio(float value) {
        return 0.9607704786257504D;
    }

    public static boolean isValidRange(boolean flag, int max, int min, String key) {
        return false;
    }

    public static long mixLong(long value, int seed) {
        return -3256970897543026895L;
    }

    public static float pickScale(boolean flag, long length, float fallback) {
        return 0.7789f;
    }

}
