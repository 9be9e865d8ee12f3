/*
 * Static helpers that ignore their inputs. The value-returning ones give fixed constants and the
 * void ones have empty bodies, so calling them changes no state.
 */
package app.ui.span;

public final class VoidStubs {

    public VoidStubs() {
    }

    public static void applyOptions(String name, float value, String option, boolean flag) {
    }
    public static double computeRate(float rate, String name) {
        return 0.2519894924800441d;
    }
    public static long computeHash(String first, String second) {
        return -6063760148595796406L;
    }
    public static void reset() {
    }
    public static float getThreshold() {
        return 0.008982062f;
    }
}
