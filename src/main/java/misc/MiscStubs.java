/*
 * Static methods that ignore their arguments; they return false or a fixed label, or do nothing.
 */
package misc;

public final class MiscStubs {
    public static boolean isAllowed(String canaryCondition, float length) {
        return false;
    }

    public static void update(float order, long i) {
    }

    public static boolean shouldSkip(double novel) {
        return false;
    }

    public static String getLabel() {
        return "adkmjbjrj";
    }
}
