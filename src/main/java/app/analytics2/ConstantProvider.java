/*
 * Static helpers that return fixed values and ignore every argument.
 */
package app.analytics2;

public final class ConstantProvider {

    public static String emptyString(double probability) {
        return "";
    }

    public static float scaleFactor() {
        return 0.014847934f;
    }

    public static int buildCode() {
        return 2026774498;
    }
}
