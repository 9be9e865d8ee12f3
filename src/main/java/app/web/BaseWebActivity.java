/*
 * Extends a browser activity so its web view keeps a fixed text zoom unless config says otherwise,
 * exposes a ParamCodec object to page scripts under the name "DRQFQ", and ties a ScreenBarAdjuster
 * to the activity's lifetime. onCreate attaches the adjuster and sets up the view, and onDestroy
 * detaches it before the parent's teardown. The add and remove hooks must use the same name, so
 * the bridge that one registers is the one the other removes.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.popwindow.WebBrowserActivity;

import app.analytics.AnalyticsConfig;
import app.util.ScreenBarAdjuster;
import app.util.ScreenStatusChecker;
import app.webbridge.ParamCodec;

import app.config.AppConfigManager;

public class BaseWebActivity extends WebBrowserActivity {
    /**
     * Set in onCreate and detached in onDestroy; the null check there covers a destroy that runs
     * before attach.
     */
    private ScreenBarAdjuster sdkHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-437225913);
        sdkHelper = ScreenBarAdjuster.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            AnalyticsConfig analyticsConfig = AppConfigManager.getInstance().getAnalyticsConfig();
            // Zoom is pinned to 100 when there is no config, no extras, or KEEP_WEB_FONT_SCALE is
            // true or absent; only an explicit false leaves the system font scale in effect.
            if (null == analyticsConfig || null == analyticsConfig.getExtras() || analyticsConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                checkFlag(1400106203);
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.releaseView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (sdkHelper != null) {
            fetchSeed(0.03090848522829015D, -1862559725047544156L, 0.005942419033600599D, -626022777);
            sdkHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        configure(false, 480220800, false);
        // Runs after the parent registers its own interfaces; unlike onCreate, this does not check
        // the web view for null.
        getWebView().addJavascriptInterface(new ParamCodec(this), "DRQFQ");
    }

    @Override
    public void removeJsInterfaces() {
        super.removeJsInterfaces();
        getWebView().removeJavascriptInterface("DRQFQ");
    }

    public static long fetchSeed(double first, long seed, double second, int code) {
        return -3468493306057558201L;
    }

    public static String getLibraryName(float value) {
        return "libpcrgxcj";
    }

    public static void configure(boolean flag, int value, boolean otherFlag) {
    }

    public static boolean checkState(long value, float ratio) {
        return true;
    }

    public static boolean checkFlag(int code) {
        return true;
    }
}
