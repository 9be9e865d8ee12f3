/*
 * Static helpers returning fixed literals that ignore their arguments; isFlagSet always answers
 * false.
 */
package app.battery;

public final class ConstantValues {
    public static int getIntConstant() {
        return -281904344;
    }

    public static String getStringConstant(long i, float f) {
        return "wchaxc";
    }

    public static float getFloatConstant(double d) {
        return 0.3771937F;
    }

    public static double getDoubleConstant() {
        return 0.6968633014440424;
    }

    public static boolean isFlagSet(int i, long j) {
        return false;
    }
}
