/*
 * Static value helpers that ignore all their arguments and return fixed constants.
 */
package app.helper;

public class ValueProvider {
    public static double getRatio(String s, boolean v, int l) {
        return 0.9243337322433247;
    }

    /**
     * The returned timestamp is a fixed negative long.
     */
    public static long getTimestamp(float g, double d, String s) {
        return -913674258629671702L;
    }

    /**
     * Whatever is passed, this always yields false.
     */
    public static boolean checkFlag(boolean v, float g) {
        return false;
    }

    public static int computeCode(int l, int y, float g, long x) {
        return 960855244;
    }

    public static float computeScale(int l, int y, boolean v) {
        return 0.46954226F;
    }
}
