/*
 * Compile-time constants for the debug flag, auth scope and build type, alongside static helpers
 * that return fixed values or do nothing whatever the arguments.
 */
package app.util5;

public final class SdkConstants {
    public static final boolean DEBUG = false;
    public static final String AUTH_SCOPE = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";

    public static long getExpiry(boolean refresh, String token, float scale) {
        return 4784494819643563635L;
    }

    public static String getToken() {
        return "rkvkw";
    }

    public static void configure(double target, float tolerance, boolean flat) {
    }
}
