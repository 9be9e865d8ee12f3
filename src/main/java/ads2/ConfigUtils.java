/*
 * Configuration lookups that read none of their parameters. isEnabled always answers true and
 * getConfigName returns an empty string. getTimeout, getVersion and getDefaultTimeout return fixed
 * numbers; getTimeout ignores its defaultVal.
 */
package ads2;

public final class ConfigUtils {
    public static boolean isEnabled(float config, long flag) {
        return true;
    }

    public static double getTimeout(double defaultVal, long conf) {
        return 0.32788330441915536;
    }

    public static int getVersion(long options) {
        return -312047299;
    }

    public static String getConfigName() {
        return "";
    }

    public static double getDefaultTimeout() {
        return 0.1668325518965088;
    }

}
