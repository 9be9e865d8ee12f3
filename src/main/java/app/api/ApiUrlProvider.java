/*
 * Implements the PageRouter service: it supplies base URLs for the API hosts, opens web pages and
 * fixed in-app pages, and appends device info to URLs as query parameters. Each base URL is read
 * through ResourceConfig.loadValue with a preference key, and that key switches to its _TEST
 * variant when the app config marks a test build. openWebPage and openWithdraw use the pageClass
 * field, set through setPageClass, as the activity to launch. The other open methods delegate to
 * WebRouter.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.AdSdkHelper;
import app.home.AppContextHolder;
import app.config.AppConfigManager;
import app.util.ActivityLauncher;
import app.util.WebRouter;
import app.util2.DeviceInfoBuilder;
import app.util2.ResourceConfig;

import web.WebUrlBuilder;

import service.ClassNameUtil;
import service.PageRouter;

public class ApiUrlProvider implements PageRouter {

    /**
     * Default activity for web pages. It is null until setPageClass is called, and while it is
     * null openWebPage takes the AdSdkHelper fallback path.
     */
    private Class pageClass;

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Read again on every URL lookup, so a config change affects the next call.
     */
    public boolean isTestEnvironment() {
        return AppConfigManager.getInstance().getConfig().isTest();
    }

    @Override
    public String getPath() {
        return ResourceConfig.getPath();
    }

    @Override
    public String getSecret() {
        return ResourceConfig.getSecret();
    }

    @Override
    public String getSignature() {
        return ResourceConfig.getSignature();
    }

    @Override
    public String getCommonApiUrl() {
        // Unlike the data hosts below, the common API always passes release=true. In a test build,
        // for example, it loads key QFQ_DM_COMMON_API_TEST with release true and then appends
        // "api/".
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true) + "api/";
    }

    @Override
    public String getData2ApiUrl() {
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnvironment()) + "api/";
    }

    @Override
    public String getData3ApiUrl() {
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestEnvironment()) + "api/";
    }

    @Override
    public String getData4ApiUrl() {
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnvironment()) + "api/";
    }

    @Override
    public String getDataApiUrl() {
        // Release builds use the plain key "QFQ_DM" here and in getWithdrawUrl, so both return the
        // same base plus "v2/". Only test builds read separate keys.
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnvironment()) + "v2/";
    }

    @Override
    public String getWithdrawUrl() {
        return buildBaseUrl(isTestEnvironment() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnvironment()) + "v2/";
    }

    @Override
    public void openWebPage(Context context, WebUrlBuilder webUrlBuilder) {
        // This writes into the caller's builder, and only when the caller left the target unset.
        if (webUrlBuilder.getTargetClass() == null) {
            webUrlBuilder.setTargetClass(pageClass);
        }
        if (webUrlBuilder.getTargetClass() != null) {
            Intent intent = new Intent(context, webUrlBuilder.getTargetClass());
            Bundle extras = new Bundle();
            // The target activity receives both the URL and the builder's toString text, under
            // these two fixed extra keys.
            extras.putString("ext_webView_from_url", webUrlBuilder.getUrl());
            extras.putString("ext_webView_pageconfig", webUrlBuilder.toString());
            intent.putExtras(extras);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // This path casts context to Activity, so it needs an Activity; a plain Context throws
            // ClassCastException here.
            AdSdkHelper.openUrlFallback(0, webUrlBuilder.getUrl(), webUrlBuilder.toString(), (Activity) context);
        }
    }

    @Override
    public void openWithdraw(Activity activity) {
        WebUrlBuilder urlBuilder = new WebUrlBuilder();
        // The withdraw page is getPath() plus "account/newwithdraw"; a path "p/" gives
        // "p/account/newwithdraw". It opens without title or toolbar.
        WebRouter.openWebPageConfig(activity, urlBuilder.setUrl(getPath() + "account/newwithdraw")
                .setShowTitle(false)
                .setShowToolbar(false)
                .setTargetClass(pageClass));
    }

    @Override
    public void openCashoutList(Activity activity) {
        WebRouter.openCashoutList(activity);
    }

    @Override
    public void openProtocol(Activity activity) {
        WebRouter.openProtocol(activity);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        WebRouter.openPrivacyPolicy(activity);
    }

    @Override
    public void openSpeedTest(Activity activity) {
        WebRouter.openSpeedTest(activity);
    }

    @Override
    public void openPrivacyWebView(Activity activity) {
        WebRouter.openPrivacyWebView(activity);
    }

    @Override
    public void openAbout(Activity activity) {
        WebRouter.openAbout(activity);
    }

    @Override
    public void openPersonalInfo(Activity activity) {
        WebRouter.openPersonalInfo(activity);
    }

    @Override
    public void openFeedback(Activity activity) {
        WebRouter.openFeedback(activity);
    }

    @Override
    public String appendQuery(String url) {

        // The separator depends on whether the URL already holds "?": "a?x=1" becomes "a?x=1&k=v"
        // and "a" becomes "a?k=v". An empty query leaves a trailing "?" or "&".
        StringBuilder urlAppender = new StringBuilder(url)
                .append(url.indexOf("?") >= 0 ? "&" : "?")
                .append(buildQueryString());
        return urlAppender.toString();
    }

    private String buildQueryString() {
        JSONObject info;
        try {
            // If this does not parse, an empty object is used and the query string comes out
            // empty.
            info = new JSONObject(DeviceInfoBuilder.buildDeviceInfoJson(null));
        } catch (JSONException e) {
            e.printStackTrace();
            info = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = info.opt(key);
            // Only _token is URL-encoded. The other values are appended as their plain text, and
            // if encoding throws, the raw token is kept.
            if ("_token".equals(key)) {
                String encodeToken = String.valueOf(value);
                try {
                    encodeToken = URLEncoder.encode(encodeToken, "utf-8");
                } catch (Exception ignore) {
                }
                builder.append("&").append(key).append("=").append(encodeToken);
            } else {
                builder.append("&").append(key).append("=").append(value);
            }
        }
        String query = builder.toString();
        // Every pair is prefixed with "&", so the first one is dropped: "&a=1&b=2" becomes
        // "a=1&b=2".
        if (query.length() > 0) {
            query = query.substring(1);
        }
        return query;
    }

    private static String buildBaseUrl(String preferenceKey, boolean release) {
        // Static and reads through AppContextHolder.context, so that context must be set before
        // any URL getter runs.
        return ResourceConfig.loadValue(AppContextHolder.context, preferenceKey, release);
    }

    @Override
    public Class getPageClass() {
        return pageClass;
    }

    public void setPageClass(Class pageClass) {
        this.pageClass = pageClass;
    }
}
