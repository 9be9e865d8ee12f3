package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.adsdk.data.bean.UserInfoBean;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.views.NetErrorView;
import ads.mediation.AdSdkManager;
import app.browser.fragment.WebViewFragment;
import app.drama.HomeScreens;
import app.jsbridge.AdJsBridge;
import app.modules.WebViewModule;
import app.web.PageIntent;
import vch.qqf.common.dto.QfqModuleConfig;
import server.AppServer;
import server.ServerAnswers;

/**
 * W2: the web tab's page opens an inner page in the H5 browser, which loads it, refreshes and
 * goes back; the browser's page opens an X5 page, whose reward video (ads off) rewards the page
 * at once, and whose close button closes it. The back button goes back in the page first. The X5
 * page shows its error page when its own load fails; the error page's retry and the refresh
 * button reload it. Asked by its page whether an app has run, without usage access it opens that
 * setting (request 17). Neither browser gives its bridge to a page of another origin than the one
 * it was opened with. Recreated (rotation, process restore), the browsers and the plain page load
 * their page again.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerBrowserTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private static final String PAGE = "file:///android_asset/page.html";

    private static AdJsBridge tabPage(FragmentActivity host) throws Exception {
        AppServer.start();
        // The program's start to the consent's release, which gives the ad SDK the app.
        HomeScreens.start();
        WebViewModule module = new WebViewModule();
        module.init(host.getApplication(), new Gson().fromJson("{\"url\":\"h5/tab\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView page = (WebView) ((WebViewFragment) tab).getWebView().getChildAt(0);
        return (AdJsBridge) shadowOf(page).getJavascriptInterface("");
    }

    @Test
    public void pageOpensBrowserThatLoadsRefreshesAndOpensX5Page() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tabPage(host).openInnerUrl(PAGE, "help", null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), started.getComponent().getClassName());

        // The caller puts its page params (no config string) and the url under the two keys.
        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(
                WebBrowserActivity.class, new PageIntent(started, null, PAGE)).setup();
        WebView view = browser.get().getWebView();
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        browser.get().findViewById(R.id.refresh_iv).performClick();
        assertEquals(1, shadowOf(view).getReloadInvocations());

        ((AdJsBridge) shadowOf(view).getJavascriptInterface("")).openX5InnerUrl(PAGE, "x5", null);
        Intent x5Intent = shadowOf(browser.get()).getNextStartedActivity();
        ActivityController<WebViewActivity> x5 = Robolectric.buildActivity(
                WebViewActivity.class, new PageIntent(x5Intent, null, PAGE)).setup();
        WebView x5View = (WebView) ((ViewGroup) x5.get().findViewById(R.id.tbsWebview)).getChildAt(0);
        assertEquals(PAGE, shadowOf(x5View).getLastLoadedUrl());
        ((AdJsBridge) shadowOf(x5View).getJavascriptInterface("")).showRewardVideo("reward", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shadowOf(x5View).getLastLoadedUrl());
        x5.get().findViewById(R.id.close_iv).performClick();
        assertTrue(x5.get().isFinishing());

        browser.get().onBackPressed();
        assertTrue(browser.get().isFinishing());
        x5.destroy();
        browser.destroy();
    }

    @Test
    public void backButtonGoesBackInThePageBeforeClosing() {
        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new PageIntent(new Intent(), "{\"buttonInfo\":{\"hasBack\":true}}", PAGE)).setup();
        WebView view = browser.get().getWebView();
        shadowOf(view).setCanGoBack(true);
        browser.get().findViewById(R.id.back_iv).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(browser.get().isFinishing());

        shadowOf(view).setCanGoBack(false);
        browser.get().findViewById(R.id.back_iv).performClick();
        assertTrue(browser.get().isFinishing());
        browser.destroy();
    }

    @Test
    public void x5PageErrorPageRetriesUsageQuestionAsksAccessAndBackGoesBackFirst() {
        ActivityController<WebViewActivity> x5 = Robolectric.buildActivity(WebViewActivity.class,
                new PageIntent(new Intent(), "{\"buttonInfo\":{\"hasBack\":true,\"hasRefresh\":true}}", PAGE)).setup();
        WebView view = (WebView) ((ViewGroup) x5.get().findViewById(R.id.tbsWebview)).getChildAt(0);
        NetErrorView errorPage = x5.get().findViewById(R.id.netErrorView);

        shadowOf(view).getWebViewClient().onReceivedError(view, -8, "timeout", PAGE);
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        errorPage.retryView.performClick();
        x5.get().findViewById(R.id.refresh_iv).performClick();
        assertEquals(2, shadowOf(view).getReloadInvocations());
        shadowOf(view).getWebViewClient().onPageStarted(view, PAGE, null);
        assertEquals(View.GONE, errorPage.getVisibility());

        shadowOf(x5.get().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), x5.get().getPackageName(), AppOpsManager.MODE_IGNORED);
        ((AdJsBridge) shadowOf(view).getJavascriptInterface("")).checkIfAppHasRunning("com.other.app", "", 0, "ran");
        assertEquals(17, shadowOf(x5.get()).getNextStartedActivityForResult().requestCode);

        shadowOf(view).setCanGoBack(true);
        x5.get().findViewById(R.id.back_iv).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(x5.get().isFinishing());
        shadowOf(view).setCanGoBack(false);
        x5.get().findViewById(R.id.back_iv).performClick();
        assertTrue(x5.get().isFinishing());
        x5.destroy();
    }

    @Test
    public void browsersGiveTheirBridgeOnlyToPagesOfTheOpenedOrigin() {
        ActivityController<WebViewActivity> x5 = Robolectric.buildActivity(WebViewActivity.class,
                new PageIntent(new Intent(), null, PAGE)).setup();
        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new PageIntent(new Intent(), null, PAGE)).setup();
        for (WebView view : new WebView[]{(WebView) ((ViewGroup) x5.get().findViewById(R.id.tbsWebview)).getChildAt(0),
                browser.get().getWebView()}) {
            shadowOf(view).getWebViewClient().onPageStarted(view, "https://other.example/page.html", null);
            assertNull(shadowOf(view).getJavascriptInterface(""));
            shadowOf(view).getWebViewClient().onPageStarted(view, PAGE, null);
            assertTrue(shadowOf(view).getJavascriptInterface("") instanceof AdJsBridge);
        }
        x5.destroy();
        browser.destroy();
    }

    @Test
    public void recreatedBrowsersKeepTheirPage() {
        // A recreated browser stays open for a signed-in user only.
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson("{\"ext\":{\"token\":\"t\"}}", UserInfoBean.class));
        try {
            // Each creation reads the page config, then the url, from the caller's intent.
            ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class,
                    new PageIntent(new Intent(), null, PAGE, null, PAGE)).setup().recreate();
            assertFalse(browser.get().isFinishing());
            ActivityController<WebViewActivity> x5 = Robolectric.buildActivity(WebViewActivity.class,
                    new PageIntent(new Intent(), null, PAGE, null, PAGE)).setup().recreate();
            assertFalse(x5.get().isFinishing());
            assertEquals(PAGE, WebViewActivity.getUrlOf(x5.get()));
            browser.destroy();
            x5.destroy();
        } finally {
            AdSdkManager.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void recreatedPlainPageKeepsItsPage() {
        ActivityController<WebViewActivity2> page = Robolectric.buildActivity(WebViewActivity2.class,
                new PageIntent(new Intent(), null, PAGE, null, PAGE)).setup().recreate();
        assertEquals(PAGE, shadowOf((WebView) page.get().findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        page.destroy();
    }
}
