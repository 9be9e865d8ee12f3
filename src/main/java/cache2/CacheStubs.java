/*
 * Static helpers that ignore their arguments and return fixed values or do nothing.
 */
package cache2;

public final class CacheStubs {
    public static String getTag(int cores, double parallel) {
        return "aadviklr";
    }

    public static void reset() {
    }

    public static double getScale(float i, float attempted) {
        return 0.9328828718026111;
    }
}
