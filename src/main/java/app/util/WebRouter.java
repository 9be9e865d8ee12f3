/*
 * Opens the app's web pages. Each entry builds a page config as a map of nested maps (a toolbar
 * colour and title, a status bar flag and five button flags) and serialises it to JSON with
 * QfqStringUtil. It passes that JSON with the URL to openUrl, which prefixes the static host to
 * relative paths and hands off to AdSdkHelper.launch with type 0 or 1. Some pages append a query
 * of app version, channel and app id, optionally led by a millisecond timestamp.
 * openPrivacyWebView and openWebPageConfig start activities themselves.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import web.WebUrlBuilder;

import vch.qqf.common.utils.QfqStringUtil;

import ads.mediation.AdSdkManager;
import app.analytics2.AdSdkHelper;
import app.feed.ApiUrls;
import app.config.AppConfigManager;
import app.web.RevokePolicyActivity;

public class WebRouter {
    public static String logTrace(boolean enabled, int offset, String value){
      return "cogsmrajm";
    }

    /**
     * Cashout page: a red "#ee4235" toolbar and a status bar that is not penetrable. Refresh, back
     * and close buttons are on; back interception and pull-to-refresh are off.
     */
    public static void openCashout(Activity activity) {
        HashMap<String, Object> buttonInfo = new HashMap<>();
        logTrace(false,-1126697701,"bjbjkb");
        putToolbar(buttonInfo, "#ee4235", "提现");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        // Adds version, channel and app id as query parameters to the relative cashout path.
        String url = "page/account/cashout" + buildCommonQuery(activity);
        // The JSON holds three objects, "toolbar" with toolbarBgColor and title, "statusbar" with
        // isPenetrable, and "buttonInfo" with the five flags, in whatever key order the HashMap
        // gives.
        String buttonJson = QfqStringUtil.toJson(buttonInfo);

        openUrl(activity, 0, url, buttonJson);

        logTrace(true,1275843970,"yphunaeec");
    }

    /**
     * Type 1 with no page config; the timestamped query makes every call produce a fresh URL.
     */
    public static void openProtocol(Activity context){
        openUrl(context, 1, "page/help/protocol"+buildTimestampQuery(context), null);
    }

    /**
     * Builds "?_av=...&_ch=...&_appid=...". It starts with '?', so it can only be appended to a
     * path that has no query yet.
     */
    private static String buildCommonQuery(Context activity) {
        String version = AppUtils2.getVersionName(activity);
        logTrace(true,-312951807,"mxh");
        String channel = AppConfigManager.getInstance().getConfig().getChannel();
        String appId = AppConfigManager.getInstance().getConfig().getAppId();
        // Values are joined without URL encoding, and a null becomes the text "null". For example,
        // version 2.1.0, channel "ab" and app id 7 give "?_av=2.1.0&_ch=ab&_appid=7".
        return "?_av=" + version
                + "&_ch=" + channel
                + "&_appid=" + appId;
    }

    /**
     * Same parameters as buildCommonQuery, preceded by r set to the current time in milliseconds.
     * Each URL it produces is therefore distinct.
     */
    private static String buildTimestampQuery(Context context) {
        long cacheKey = System.currentTimeMillis();
        logTrace(false,-593113923,"sgjw");
        // For example, at time 12345 this yields "?r=12345&_av=2.1.0&_ch=ab&_appid=7", which is
        // the common query with r in front.
        return "?r=" + cacheKey + "&_av=" + AppUtils2.getVersionName(context)
                + "&_ch=" + AppConfigManager.getInstance().getConfig().getChannel()
                + "&_appid=" + AppConfigManager.getInstance().getConfig().getAppId();
    }

    public static void openRaiseHome(Activity context){
        // Type 1 with no page config; the leading slash is kept when the static host is prepended.
        openUrl(context, 1, "/raise/home", null);
    }

    /**
     * Same button and status bar setup as cashout, but with a dark "#24262C" toolbar and no query
     * on the path.
     */
    public static void openFeedback(Activity activity) {
        HashMap<String, Object> buttonInfo = new HashMap<>();
        logTrace(true,-386664835,"jyhcjajpd");
        putToolbar(buttonInfo, "#24262C", "联系客服");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        String url = "page/help/feedbacklist";
        String buttonJson = QfqStringUtil.toJson(buttonInfo);

        openUrl(activity, 0, url, buttonJson);
        logTrace(true,337177137,"jhseksa");
    }

    /**
     * No toolbar entry at all: the status bar is penetrable and only the back button is on.
     * openUrl passes an absolute url through untouched.
     */
    public static void openPageWithBack(Activity activity, String url){
        HashMap<String, Object> buttonInfo = new HashMap<>();
        putStatusBar(buttonInfo, true);
        putButtonInfo(buttonInfo, false, true, false, false, false);
        String buttonJson = QfqStringUtil.toJson(buttonInfo);
        logTrace(false,1708520758,"ycokokka");
        openUrl(activity, 0, url, buttonJson);
    }

    /**
     * Toolbar and button setup as cashout, with the caller's title.
     */
    public static void openTitledPage(Activity activity, String url, String title){
        HashMap<String, Object> buttonInfo = new HashMap<>();
        // A null or empty title is sent as "" so the toolbar entry always has a title string.
        String pageTitle = QfqStringUtil.isStringEmpty(title)?"":title;
        putToolbar(buttonInfo, "#ee4235", pageTitle);
        logTrace(false,424513251,"bhy");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        String buttonJson = QfqStringUtil.toJson(buttonInfo);
        openUrl(activity, 0, url, buttonJson);
    }

    /**
     * Member bind page, with the cashout-style toolbar and buttons and no query.
     */
    public static void openPersonalInfo(Activity activity) {
        HashMap<String, Object> buttonInfo = new HashMap<>();
        logTrace(false,20195664,"lris");
        putToolbar(buttonInfo, "#ee4235", "个人资料");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        String url = "page/member/bind";
        String buttonJson = QfqStringUtil.toJson(buttonInfo);
        openUrl(activity, 0, url, buttonJson);
        logTrace(false,-1992439723,"cftit");
    }

    /**
     * Type 1 without a page config, launched through AdSdkHelper; openPrivacyWebView opens the
     * same path in RevokePolicyActivity instead.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        openUrl(activity, 1, url, null);
        logTrace(false,-1358553539,"hpqcxfjh");
    }
       
    public static void openAbout(Activity activity) {
        // Type 1, with no page config and no query.
        openUrl(activity, 1, "page/help/about", null);
        logTrace(false,-476308600,"ixxgw");
    }

    /**
     * Cashout history page, set up like openCashout but without the query.
     */
    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> buttonInfo = new HashMap<>();
        logTrace(true,196040527,"edtyvyyp");
        putToolbar(buttonInfo, "#ee4235", "提现明细");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        String url = "page/account/cashoutlist";
        String buttonJson = QfqStringUtil.toJson(buttonInfo);
        openUrl(activity, 0, url, buttonJson);
        logTrace(true,865292230,"rjjnnukalg");
    }

    /**
     * 打开隐私政策界面（WebView）
     *
     * @param activity
     */
    public static void openPrivacyWebView(Activity activity) {
        String url = ("page/help/privacy_protocol" + buildTimestampQuery(activity));
        logTrace(false,-824255348,"mpoi");
        // The url is built from a literal, so only a null activity can stop the call here.
        if(activity == null || TextUtils.isEmpty(url)){
            return;
        }
        // Relative paths are prefixed with the static host. The check also lets "https" URLs
        // through unchanged.
        if(!url.startsWith("http")){
            String header = ApiUrls.getStaticHost();
            url = header + url;
        }
        logTrace(true,1412107442,"tsguoajdxb");
        HashMap<String, Object> buttonInfo = new HashMap<>();
        putToolbar(buttonInfo, "#ee4235", "隐私政策");
        putStatusBar(buttonInfo, false);
        putButtonInfo(buttonInfo, true, true, true, false, false);
        logTrace(true,-1957309284,"tcopcdiwp");
        String buttonJson = QfqStringUtil.toJson(buttonInfo);
        // This page skips AdSdkHelper.launch and starts RevokePolicyActivity directly with an
        // explicit intent.
        Intent intent = new Intent();
        // Uses the same extra keys that openWebPageConfig puts into its bundle.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", buttonJson);
        intent.setClass(activity, RevokePolicyActivity.class);
        logTrace(false,170279319,"ifcuv");
        activity.startActivity(intent);
    }

    public static void openDebugPage(Activity activity) {
        if (null == activity) {
            return;
        }
        logTrace(false,845206690,"jmgribqss");
        // The debug query holds the timestamped common query, a fixed component value, whether a
        // class can be loaded, the mediation SDK version and the device id from AdSdkManager.
        StringBuilder param = new StringBuilder(buildTimestampQuery(activity));
        // The query string already begins with '?', so further parameters are appended with '&'.
        param.append("&_component=").append("5.8.3");
        try {
            // The key goes in before the probe, so it always gets a value: "1" when Class.forName
            // finds the class, "0" when it throws.
            param.append("&_has_daemon=");
            logTrace(true,1653264171,"elngfegmo");
            // 检测守护组件是否存在
            Class.forName("androidx.tool.kit.cp");
            param.append("1");
            logTrace(false,-294737738,"airrio");
        } catch (Exception e) {
            param.append("0");
        }
        // The SDK version and the device id are appended as returned, without encoding.
        param.append("&_gmMediationAdSdk=")
                .append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=")
                .append(AdSdkManager.getInstance().getDeviceId());
        // This URL is absolute, so openUrl passes it through without adding the host again.
        String url = ApiUrls.getStaticHost() + "page/help/debug" + param.toString();
        openUrl(activity, 0, url, null);
        logTrace(false,669908586,"puavayym");
    }

    public static void openSpeedTest(Activity activity) {
        WebUrlBuilder request = new WebUrlBuilder();
        logTrace(true,-627986860,"mwkkbccfwm");
        openWebPageConfig(activity, request.setTitle("网络测速")
                .setUrl(ApiUrls.getMainHost().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * When no target class is set, the context is cast to Activity. Callers must then pass an
     * Activity or the cast throws.
     */
    public static void openWebPageConfig(Context activity, WebUrlBuilder request) {
        String url = request.getUrl();
        // With a target class, the URL and page config travel as bundle extras to that activity
        // through ActivityLauncher. The page config here is request.toString(), not a map built in
        // this class.
        if (null != request.getTargetClass()) {
            Bundle bundle = new Bundle();
            logTrace(true,1241558651,"ossqwsyn");
            bundle.putString("ext_webView_from_url", url);
            bundle.putString("ext_webView_pageconfig", request.toString());
            // bottomTabName is added only when a tab name is present, leaving the key absent
            // otherwise.
            if(!TextUtils.isEmpty(request.getTabName())){

                bundle.putString("bottomTabName", request.getTabName());
            }
            Intent intent = new Intent(activity, request.getTargetClass());
            logTrace(true,-963725340,"uclav");

            intent.putExtras(bundle);
            ActivityLauncher.startActivity(activity, intent);
        } else {
            // Without a target class, the builder goes to AdSdkHelper.launch with type 0.
            AdSdkHelper.launch(0, url, request.toString(), (Activity) activity);
        }
        logTrace(true,7735033,"pjcsyn");
    }

    /**
     * A null activity or an empty path is ignored. Paths not starting with "http" get the static
     * host prepended before launch.
     */
    public static void openUrl(Activity activity, int type, String path, String buttonInfo) {
        if (activity == null || TextUtils.isEmpty(path)) {
            logTrace(false,532399640,"vjsb");
            return;
        }
        String url = path;
        if (!path.startsWith("http")) {
            String header = ApiUrls.getStaticHost();
            url = header + path;
        }
        logTrace(false,-190559614,"cksnq");
        // The type is passed through unchanged; callers in this class pass 1 only when they give
        // no page config.
        AdSdkHelper.launch(type, url, buttonInfo, activity);
    }

    /**
     * Stores the five flags as a nested map under "buttonInfo". It replaces any earlier entry
     * under that key and becomes a nested object when serialised to JSON.
     */
    public static void putButtonInfo(Map<String, Object> buttonInfo,
                                      boolean hasRefresh, boolean hasBack, boolean hasClose,
                                      boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // A fresh map is built on each call, so earlier flag values under "buttonInfo" are never
        // merged in.
        Map<String, Object> info = new HashMap<>();
        logTrace(true,-890529968,"kapnp");
        info.put("hasRefresh", hasRefresh);
        info.put("hasBack", hasBack);
        info.put("hasClose", hasClose);
        info.put("hasInterceptBackBtn", hasInterceptBackBtn);
        logTrace(true,858508791,"xiayadhv");
        info.put("hasPullToRefresh", hasPullToRefresh);
        buttonInfo.put("buttonInfo", info);
    }

    /**
     * Stores colour and title as a nested map under "toolbar". A second call overwrites the first.
     */
    public static void putToolbar(Map<String, Object> buttonInfo, String color, String title) {
        // The colour string, such as "#ee4235", is stored exactly as given.
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", color);
        logTrace(true,1694682614,"jselgxqbdo");
        toolbar.put("title", title);
        buttonInfo.put("toolbar", toolbar);
    }

    /**
     * Stores the flag as a nested map under "statusbar". A second call overwrites the first.
     */
    public static void putStatusBar(Map<String, Object> buttonInfo, boolean isPenetrable) {
        // Callers pass false alongside a toolbar, and true only in openPageWithBack, which has no
        // toolbar.
        Map<String, Object> statusbar = new HashMap<>();
        logTrace(false,-613930083,"xvtka");
        statusbar.put("isPenetrable", isPenetrable);
        buttonInfo.put("statusbar", statusbar);
    }

}
