/*
 * Tests the home screen reached through StartFlow. Its bottom tabs come from the tab list selected
 * out of the server's register answer and handed to TabManager before the start. Tests click a
 * tab's content view and idle the main looper, then check the pager's current index and the
 * modules' fragments. The web-tab tests insert an extra entry into that list at a chosen index.
 * After each test TabManager's list is cleared and the start is ended, so every test begins from
 * the same shared state.
 */
package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.UserInfoBean;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import ads.mediation.AdSdkManager;
import app.browser.fragment.WebViewFragment;
import app.main.home.HomeActivity;
import app.navigation.TabManager;
import app.ringtone.web.RingtoneWebFragment;
import app.util2.ResourceConfig;
import network.AdNetwork;
import server.ServerAnswers;

/** S3/S4: after consent the splash ends and home shows the tabs of the tab config; a tab click switches; a web tab shows its page (also as the default tab, once) and the start's statistics reach the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * The controller StartFlow returned. It stays null when a test fails before starting, which is
     * why the cleanup checks it.
     */
    private ActivityController<? extends Activity> start;

    @After
    public void endStart() throws Exception {
        // TabManager is a process-wide singleton, so a list one test set would otherwise be built
        // by the next test's home.
        TabManager.getInstance().setNavigationList(null);
        if (start != null) {
            StartFlow.finish(start);
        }
    }

    @Test
    public void splashEndsIntoHomeTabsAndATabClickSwitchesThePage() throws Exception {
        // The tab config is part of the ad config that the server answers to the ad SDK's device
        // register; that start is not registered in this build (README), so the test asks the
        // server as it would and hands TabManager the list it selects.
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(server.AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        // The list is set before startToHome, so the home finds it when it builds its tabs during
        // the start.
        TabManager.getInstance().setNavigationList(
                TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate()));
        start = StartFlow.startToHome();
        HomeActivity home = (HomeActivity) start.get();

        assertTrue(home.homeShown);
        // At least two pages are needed so that there is a different tab to click.
        assertTrue(home.tabPager.getPageSize() > 1);
        int first = home.tabPager.getCurPageIndex();
        // Picks a tab other than the current one: current 0 gives 1, any other current gives 0.
        int other = first == 0 ? 1 : 0;
        View tab = home.tabPager.getBottomTabView().getChildAt(other);
        // The click goes to the view with id content inside the tab view, and idleMainLooper runs
        // whatever the click queued before the index is read.
        tab.findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(other, home.tabPager.getCurPageIndex());
        // Different fragment objects for the two modules show each tab has its own page rather
        // than one shared page.
        assertNotEquals(home.tabPager.getModule(first).getFragment(), home.tabPager.getModule(other).getFragment());
    }

    @Test
    public void aWebTabShowsItsPageAndTheStartsStatisticsReachTheServer() throws Exception {
        server.AppServer.start();
        // The count is taken before the start, so the later wait sees only requests this start
        // made.
        int logged = server.AppServer.get().hits("sdk/log");
        // not signed in: the page signs in through the ad SDK, which has the app from the consent
        HomeActivity home = startWithWebTab(1, "QFQ_WEB", "h5/tab", false);
        home.tabPager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, home.tabPager.getCurPageIndex());
        // The cast fails if the module at index 1 does not build a WebViewFragment.
        WebViewFragment tab = (WebViewFragment) home.tabPager.getModule(1).getFragment();
        assertTrue(tab.isVisible() && tab.getWebView().isShown());
        // the start's own statistics after the consent (the SDK has the app from its release)
        ServerAnswers.awaitAdvancing(() -> server.AppServer.get().hits("sdk/log") > logged);
    }

    @Test
    public void aWebTabAsTheDefaultTabShowsItsPageOnce() throws Exception {
        // Index 0 makes the web entry the default tab selected at start, and signed in means the
        // page loads as the home builds it.
        HomeActivity home = startWithWebTab(0, "RINGTONE", "h5/ringtone", true);

        Fragment page = home.tabPager.getModule(0).getFragment();
        assertTrue(page instanceof RingtoneWebFragment);
        // getWebView() here returns a container whose first child is the WebView, and its last
        // loaded URL is compared with ResourceConfig.getPath().
        WebView web = (WebView) ((RingtoneWebFragment) page).getWebView().getChildAt(0);
        ServerAnswers.awaitAdvancing(() -> ResourceConfig.getPath().equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(page.isVisible());
        // Switching to tab 1 and back to tab 0 must hide the page, not remove it, and then show
        // the same page again.
        home.tabPager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isHidden());
        home.tabPager.getBottomTabView().getChildAt(0).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.isVisible() && page.getView().isShown());
        int underTag = 0;
        // Exactly one fragment tagged "qfq_module_RINGTONE" means reselecting the tab reused its
        // page instead of adding a second one.
        for (Fragment added : home.getSupportFragmentManager().getFragments()) {
            underTag += "qfq_module_RINGTONE".equals(added.getTag()) ? 1 : 0;
        }
        assertEquals(1, underTag);
    }

    @Test
    public void aTabThatTurnsOffClippingWithoutABackgroundColourShowsTheTabs() throws Exception {
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(server.AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        AdConfig2.BottomNavigationList tabs = TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate());
        Map<String, Object> ext = new HashMap<>();
        ext.put("clipChildren", false);
        // Only clipChildren false goes into the first entry's ext, with no background colour set
        // beside it.
        tabs.getList().get(0).put("ext", ext);
        TabManager.getInstance().setNavigationList(tabs);
        start = StartFlow.startToHome();
        HomeActivity home = (HomeActivity) start.get();

        // The bottom bar must still hold one tab view per page.
        assertEquals(home.tabPager.getPageSize(), home.tabPager.getBottomTabView().getChildCount());
        assertTrue(home.tabPager.getPageSize() > 1);
    }

    /** Starts to the home with the register's tab list and a web tab at index. */
    private HomeActivity startWithWebTab(int index, String name, String url, boolean signedIn) throws Exception {
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(server.AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        AdConfig2.BottomNavigationList tabs = TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate());
        Map<String, Object> web = new HashMap<>();
        web.put("name", name);
        web.put("title", "网页");
        web.put("url", url);
        // add(index, web) shifts later entries right, so with index 0 the web entry becomes the
        // first tab.
        tabs.getList().add(index, web);
        TabManager.getInstance().setNavigationList(tabs);
        // Signed in, as the ad SDK's sign-in would answer (its path is hidden, README): the page
        // loads when the home builds it.
        AdSdkManager.getInstance().setUserInfo(signedIn ? new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoBean.class) : null);
        // Both the tab list and the user info are set before the start, since the home reads them
        // while it starts.
        start = StartFlow.startToHome();
        return (HomeActivity) start.get();
    }
}
