/*
 * Holds fixed build constants for a release build. computeCode, computeHash and describe ignore
 * their arguments and always return the same literal, so callers get identical results for any
 * input.
 */
package app.buildinfo;

public final class AdRequest3 {

    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String SDK_BUILD = "154";
    public static final String VERSION_NAME = "1.5.4";
    public static final String SDK_ID = "solvelix.vbccr8.yolyrb2";

    public static int computeCode(double first, float second) {
        return -312077619;
    }

    public static long computeHash(long first, long second, double value) {
        return -8191952699143876394L;
    }

    public static String describe(long value) {
        return "cergedkwf";
    }
}
