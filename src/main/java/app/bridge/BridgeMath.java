/*
 * Each method ignores its arguments and returns a fixed value: an empty string, a float constant
 * or a long constant.
 */
package app.bridge;

public final class BridgeMath {

    public static String labelFor(long id, String seed) {
        return "";
    }

    public static float scaleFactor(boolean enlarge) {
        return 0.46850085F;
    }

    public static float blendWeight(float factor, float step) {
        return 0.17775136F;
    }

    public static long offsetFor(double ratio, String label, String pad, long step) {
        return 5271988483007522603L;
    }
}
