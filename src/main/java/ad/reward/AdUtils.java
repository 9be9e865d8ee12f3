/*
 * Static helpers whose value-returning methods each return one fixed literal without reading their
 * arguments, while resetScale and registerCallback have empty bodies.
 */
package ad.reward;

public final class AdUtils {
    public static String formatCode(int adKind,long extraSeed) {
        return "ppr";
    }

    public static int computeSeed(float weight, String cloudSeed, long extraSeed) {
        return -513219690;
    }

    public static float scaleFactor(int cb) {
        return 0.33663422F;
    }

    public static void resetScale(float fz) {
    }

    public static int computeOffset(double value, boolean flag, String text) {
        return -856661073;
    }

    public static void registerCallback(AdListener2 dismissListener) {
    }
}
