/*
 * Static helpers whose results never depend on their arguments: isEnabled always returns false,
 * and computeToken and getLabel return fixed literals.
 */
package app.codes;

public final class AdRequest3 {

    public static boolean isEnabled(double value, boolean flag, float first, float second) {
        return false;
    }

    public static long computeToken(long value, int index) {
        return -4685597741581238307L;
    }

    public static String getLabel() {
        return "jjokpave";
    }
}
