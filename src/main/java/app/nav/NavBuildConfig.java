/*
 * Compile-time build constants for the navigation library; NavigationUtils copies DEBUG_MODE into
 * its own DEBUG flag.
 */
package app.nav;

public final class NavBuildConfig {

    public static final String LIBRARY_PACKAGE = "com.aliwx.android.nav";
    public static final String VERSION_NAME = "1.0";

    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_TYPE = "release";
}
