/*
 * Both helpers ignore every argument and return fixed values: true, and a constant ratio.
 */
package app.activity2;

public final class Defaults {

    public static boolean isEnabled(boolean value, int ms) {
        return true;
    }

    public static float computeRatio(long ms, String found, double d2, double d3) {
        return 0.79240847f;
    }
}
