package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.awaitAdvancing;

import android.app.Activity;
import android.webkit.WebView;

import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.UserInfoBean;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.mediation.AdSdkManager;
import app.browser.fragment.WebViewFragment;
import app.main.home.HomeActivity;
import app.navigation.TabManager;
import app.util2.ResourceConfig;
import network.AdNetwork;
import server.AppServer;
import server.ServerAnswers;

/**
 * S5: started as the README starts it, with a web tab second in the register's answer, the home
 * shows the web tab (its page signs in through the ad SDK, which has the app from the consent's
 * release), and the start's own statistics after the consent reach the server's sdk/log.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabStartTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private ActivityController<? extends Activity> start;

    @After
    public void endStart() throws Exception {
        TabManager.getInstance().setNavigationList(null);
        if (start != null) {
            StartFlow.finish(start);
        }
    }

    @Test
    public void homeShowsTheWebTabsPageAndTheStartsStatisticsReachTheServer() throws Exception {
        // The register's answer (see HomeTabsTest), with a web tab second.
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        AdConfig2.BottomNavigationList tabs = TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate());
        Map<String, Object> web = new HashMap<>();
        web.put("name", "QFQ_WEB");
        web.put("title", "任务");
        web.put("url", "h5/tab");
        tabs.getList().add(1, web);
        TabManager.getInstance().setNavigationList(tabs);
        int logged = AppServer.get().hits("sdk/log");
        // Signed in, as the ad SDK's sign-in would answer (its path is hidden, README): the tab's
        // page then loads when the home builds it.
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoBean.class));

        start = StartFlow.startToHome();
        HomeActivity home = (HomeActivity) start.get();
        home.tabPager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, home.tabPager.getCurPageIndex());
        WebViewFragment tab = (WebViewFragment) home.tabPager.getModule(1).getFragment();
        assertTrue(tab.isVisible());
        assertTrue(tab.getWebView().isShown());
        assertEquals(ResourceConfig.getPath(), shadowOf((WebView) tab.getWebView().getChildAt(0)).getLastLoadedUrl());
        awaitAdvancing(() -> AppServer.get().hits("sdk/log") > logged);
    }
}
