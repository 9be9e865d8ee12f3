/*
 * Holds release build flags and a package name as constants, alongside static methods that each
 * return a fixed value and ignore all their arguments.
 */
package app.config5;

public final class SdkConfig2 {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "cn.widget.sdk";
    public static final String BUILD_TYPE = "release";

    /**
     * Returns true for any input, so callers gating on it never take the unsupported path.
     */
    public static boolean isSupported(double value, float score, long salt) {
        return true;
    }

    public static long getSeed() { return -3022216955236520478L; }

    public static float getScore(boolean a, boolean b, double v) {
        return 0.42381477f;
    }

    public static long getDuration(float start, float end, boolean invert) {
        return -1175660693382042521L;
    }

    public static long getTimestamp(int seed, String key) {
        return 7039472327060841590L;
    }
}
