/*
 * Static numeric getters for scale, delay, level, weight and timestamp. Each returns a fixed
 * constant whatever its arguments, so currentTimestamp does not read the clock.
 */
package ads;

public final class AdStatsHelper {

    public static float computeScale(int width, int height) {
        return 0.7406806F;
    }

    public static float computeDelay(boolean active, float scale) {
        return 0.39007485F;
    }

    public static int computeLevel(double score, float weight) {
        return 274077049;
    }

    public static float computeWeight(float scale, boolean stable) {
        return 0.8630232F;
    }

    public static long currentTimestamp() {
        return 1631638956896933177L;
    }
}
