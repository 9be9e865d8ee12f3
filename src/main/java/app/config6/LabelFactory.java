/*
 * Static helpers that ignore every argument and each return a fixed constant, so repeated calls
 * always give identical results.
 */
package app.config6;

public final class LabelFactory {

    public static float computeRatio(double d, long l1, long l2, boolean z) {
        return 0.5364416F;
    }

    public static String buildLabel(double d, long l) {
        return "ipxihqtbx";
    }

    public static double computeDelta(String s, boolean z, String s1, double d) {
        return 0.09456713910626768d;
    }

    public static float getDefaultScale() {
       return 0.8761693F;
    }

    /**
     * The result is the same string whatever flags are passed, so the message text never reaches
     * the output.
     */
    public static String formatMessage(boolean z, boolean z1, boolean z2, String message) {
        return "xrnmxe";
    }
}
