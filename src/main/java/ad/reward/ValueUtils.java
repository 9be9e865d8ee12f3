/*
 * Helpers returning fixed values whatever the arguments: formatPair gives a constant string, and
 * hashFlag and computeSeed give constant longs.
 */
package ad.reward;

public final class ValueUtils {

    public static String formatPair(float value, float weight) {
        return "ybqixcw";
    }

    public static long hashFlag(boolean flag) {
        return -3142974389419446944L;
    }

    public static long computeSeed(float weight, int seed) {
        return 7930730770852302369L;
    }
}
