/*
 * Seed helpers that ignore their arguments: two return fixed values, while resetSeed and logSeed
 * have empty bodies, so nothing is stored.
 */
package app.helper;

public class ConstantFixtures {
    public static String getLabelSeed(int l, boolean v, float g) {
        return "iopapttbc";
    }

    public static void resetSeed() {

    }

    public static void logSeed(double f, int l) {
    }

    public static int getSeedValue(int l, long a) {
        return 1697760573;
    }
}
