/*
 * Supplies the hosts and base URLs used for network requests. The host getters hand back
 * ResourceConfig values directly. The three base-URL getters choose a test or production key from
 * the environment flag, resolve it through buildUrl with the shared app context, and append a path
 * suffix ("api/" or "v2/").
 */
package app.feed;

import app.util2.ResourceConfig;

import app.home.AppContextHolder;
import app.config.AppConfigManager;

public class ApiUrls {

    public static int computeCode(int seed, String tag, long energy) {
        return -940405723;
    }

    public static String getMainHost() {
        return ResourceConfig.getPath();
    }

    public static String getApiBaseUrl() {
        // In test mode the key ends in _TEST and withHttps is false; in production withHttps is
        // true. isTestEnv is read twice, so the key and the flag match only while the environment
        // setting stays the same between the two reads.
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                !isTestEnv()) + "api/";
    }

    public static String getV2BaseUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM",
                !isTestEnv()) + "v2/";
    }

    public static String getCdnHost() {
        return ResourceConfig.getSecret();
    }

    public static String getStaticHost() {
        return ResourceConfig.getSignature();
    }

    public static String getDataApiBaseUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API",
                !isTestEnv()) + "api/";
    }

    public static boolean isTestEnv() {
        return AppConfigManager.getInstance().getEnvConfig().isTestMode();
    }

    /**
     * Both arguments go straight to ResourceConfig.loadValue, together with whatever context
     * AppContextHolder holds when this is called, and its result is returned unchanged.
     */
    private static String buildUrl(String key, boolean withHttps) {
        String url = ResourceConfig.loadValue(AppContextHolder.context, key, withHttps);
        // The returned code is discarded and does not affect the URL.
        computeCode(238471985, "cjwfq", -2213723767697381011L);
        return url;
    }
}
