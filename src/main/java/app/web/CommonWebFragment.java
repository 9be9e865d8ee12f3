/*
 * Web view fragment that tracks whether it is on screen and ties pull-to-refresh to the page's
 * scroll position. onResume, onPause and onHiddenChanged all funnel into updateVisible, which
 * calls onFragmentVisible only when the flag actually changes; onFragmentVisible then starts or
 * stops tasks. onCreateView applies the analytics config to the WebView settings. setPageConfig
 * installs a scroll listener that lets refresh act only while the page is at its top. A ParamCodec
 * bridge bound to the activity and this fragment is added for page scripts.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.browser.fragment.WebViewFragment;
import com.app.adsdk.data.bean.PageUiConfig;
import ad.views.CustomWebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.util.ScreenStatusChecker;

import app.analytics.AnalyticsConfig;

import app.webbridge.ParamCodec;

import app.config.AppConfigManager;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private final static String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * 当前Fragment是否显示到UI
     */
    public boolean visible;

    private void updateVisible(boolean visible) {
        // Drops repeated events. For example, onResume followed by onHiddenChanged(false) gives
        // only one onFragmentVisible(true).
        if (this.visible == visible) {
            return;
        }

        checkReady(true, 1899869511, 0.104395926F, true);
        this.visible = visible;
        onFragmentVisible(this.visible);
    }

    private void onWebScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the page can still scroll up, meaning it is not at
        // its top.
        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        logAction(0.4518374061646536D, 0.1556331421952869D, 0.1353929F, -2143439053);
        if (canScrollVertically) {
            // The call with false is made only while the layout is enabled, and the call with true
            // only while it is disabled. This way each change is applied once per transition
            // instead of on every scroll event.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            logAction(0.25111958190952754D, 0.8027811274820023D, 0.7688487F, -1514776169);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAction(0.38485245426997783D, 0.8931964134951453D, 0.20529401F, -421834230);
        String tag = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String tag = "[" + getTag() + "]onCreateView";
        View view = super.onCreateView(inflater, container, savedInstanceState);
        checkReady(true, -811786259, 0.41837823F, true);
        AnalyticsConfig analyticsConfig = AppConfigManager.getInstance().getAnalyticsConfig();
        boolean isAnalyticsConfigOpen = true;
        if (analyticsConfig != null) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, but only when the
            // config asks for it.
            if (analyticsConfig.isNeedsRefresh()) {
                logAction(0.6845059315285228D, 0.36986800846342827D, 0.0663057F, -1990460367);
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Defaults to true when the config or its extras are missing, the same rule
            // BaseWebActivity uses.
            isAnalyticsConfigOpen = analyticsConfig.getExtras() == null || analyticsConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
        }

        checkReady(true, -875734828, 0.11285025F, false);
        if (isAnalyticsConfigOpen) {
            getWebView().getSettings().setTextZoom(100);
        }

        ScreenStatusChecker.releaseView(getWebView());
        checkReady(true, 1995156328, 0.6163931F, false);
        return view;
    }

    /**
     * Subclasses override this to observe visibility. An override that skips super leaves visible
     * unset and tasks neither started nor stopped.
     */
    public void onFragmentVisible(boolean visible) {
        String tag = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        measureOffset(0.9595064F, 0.7516577F);
        this.visible = visible;
        if (visible) {
            startTasks();
        } else {
            checkReady(true, -83689305, 0.026100636F, false);
            stopTasks();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 页面可见性变化统一通知onFragmentVisible, 子类重写该方法即可监听页面的可见和不可见.
        super.onHiddenChanged(hidden);
        String tag = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden=true maps to not visible; repeated values are ignored by updateVisible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logAction(0.41547074519538396D, 0.1415111080375001D, 0.623818F, 1184969353);
        // Pause always reports invisible. If the fragment was already hidden, updateVisible
        // ignores the call.
        updateVisible(false);
        String tag = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        logAction(0.10486770688149816D, 0.7770690497464339D, 0.35218287F, 1155220312);
        updateVisible(true);
        String tag = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String tag = "[" + getTag() + "]onStop";
        logAction(0.30029111211358483D, 0.48797002604758544D, 0.31514597F, 1869810090);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logAction(0.9591292405236467D, 0.3546785378615589D, 0.4642254F, 1639773939);
        getWebView().addJavascriptInterface(new ParamCodec(getActivity(), this), "DRQFQ");
    }

    @Override
    public void setPageConfig(PageUiConfig pageConfig) {
        super.setPageConfig(pageConfig);
        checkReady(true, 74736939, 0.8739225F, false);
        // Pull-to-refresh is on by default. Only a button config that reports no pull-to-refresh
        // turns it off.
        boolean isSupport = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        // Without a refresh layout there is nothing to toggle, so no scroll listener is installed.
        if (getSwipeRefreshLayout() == null) {
            return;
        }

        if (isSupport) {
            // Sets the starting state for a page that is already scrolled down, because the
            // listener only reacts to later scroll changes.
            if (getWebView().canScrollVertically(-1)) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

            measureOffset(0.09959304F, 0.8928417F);
            getWebView().setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> onWebScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }

    }

    public static int measureOffset(float x, float y) {
        return -823358405;
    }

    public static boolean checkReady(boolean first, int code, float ratio, boolean second) {
        return true;
    }

    public static void logAction(double first, double second, float ratio, int code) {
    }

}
