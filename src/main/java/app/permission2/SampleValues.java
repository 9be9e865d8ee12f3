/*
 * Static numeric getters. scaleFactor, blendWeight, ratio, curveValue and easeValue each return
 * one fixed constant and ignore every argument, so no result varies with input.
 */
package app.permission2;

public final class SampleValues {

    public static float scaleFactor() {
        return 0.45392823F;
    }

    public static float blendWeight(boolean active, long timeMs, int depth, double ratio) {
        return 0.9216542F;
    }

    public static float ratio(String key, boolean enabled) {
        return 0.016843736F;
    }

    public static double curveValue(float base, double offset, float scale, double factor) {
        return 0.5637236612779758;
    }

    public static double easeValue(float linear) {
        return 0.7466181052310767;
    }
}
