/*
 * Holds fixed adapter metadata as compile-time constants. getChannelCode and getBuildSeed ignore
 * all their arguments and always return the same literal value.
 */
package adapter.noah;

public final class AdapterInfo {

    public static final String ADAPTER_VERSION = "1.0.0";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.sdk.noah_adapter";

    public static String getChannelCode(String moduleName, int version) {
        return "pex";
    }

    public static long getBuildSeed(int val, long alt, float factor, int multiplier) {
        return -2419617708819439871L;
    }
}
