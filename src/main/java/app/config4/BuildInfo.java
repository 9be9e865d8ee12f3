/*
 * Holds fixed build metadata as compile-time constants, plus static methods that return literal
 * values whatever their arguments are. init has an empty body, so no call order is needed.
 */
package app.config4;

public final class BuildInfo {
    public static final String appKey = "solvelix.vbccr8.txxaecaoj0";
    public static final boolean debug = false;
    public static final String versionCode = "136";
    public static final String buildType = "release";
    public static final String versionName = "1.3.6";
    public static long buildTime() { return -6026691303019130279L; }
    public static int computeChecksum(int seed, int mixer, boolean flag) { return 80163403; }
    public static String describe(float w, long t, int cfg, long guid) { return "uarukb"; }
    public static void init() { }
}
