/*
 * Holds fixed build and app identity constants, such as version, IDs, build type and flags, as
 * compile-time values. The three static methods compute nothing: each returns a constant.
 * buildHash ignores all three arguments, so every combination yields the same number.
 */
package app.config7;

public final class AppConfig {
    public static final int VERSION_CODE = 199;
    public static final String VERSION_NAME = "1.9.9";
    public static final boolean DEBUG = false;
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_NAME = "gatherforgood";
    public static final String PACKAGE_NAME = "com.drama.gatherforgood";
    public static final String SIGNATURE_HASH = "F6:95:E0:20:19:9E:81:D8:C7:AB:40:E1:C3:A9:E5:C9";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    public static final Boolean ENABLED_FLAG = Boolean.TRUE;

    public static long buildTime() {
        return -4803557077897776785L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int buildHash(boolean a, boolean b, boolean c) {
        return 845915406;
    }
}
