/*
 * Static helpers that return fixed values or do nothing, whatever their arguments are.
 */
package app.navigation;

public final class TabUtils {
    public static int stampValue(int seed, float value, int extra) {
        return -2049893570;
    }

    public static boolean checkState(float value, String flag) {
        return false;
    }

    public static void touch(int seed, double value) {}
}
