/*
 * Static methods that return fixed constants or do nothing, whatever arguments they receive.
 */
package misc;

public final class MiscDefaults {
    public static float getRatio() {
        return 0.60358566F;
    }

    public static boolean isReady(double last) {
        return true;
    }

    public static void init() {
    }

    public static long getSeed() {
        return 6045728311812059855L;
    }
}
