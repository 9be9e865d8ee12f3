/*
 * Tests the video tabs. After a StartFlow start, it checks that the module registry maps the
 * show-tab names to their module classes, that the drama style is on, and that two page names open
 * WebBrowserActivity with the right URL. A second test sets a three-tab list and waits for the
 * red-packet ring with its round count, plus either a widget child fragment or the KS text. A
 * third builds KS modules from config entries in a bare activity and checks the text each page
 * shows. Recursive helpers search the view tree and child fragments.
 */
package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.awaitAdvancing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.adsdk.data.bean.AdConfig2;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.IDPWidget;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.popwindow.WebBrowserActivity;
import app.drama.home2.WebHostActivity;
import app.fragments.KsContentModule;
import app.fragments.KsFeedModule;
import app.fragments.TubeModule;
import app.navigation.TabManager;
import app.redpacket.RoundRedPacketManager;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import redpacket.fragment.ContentFragmentModule;
import redpacket.fragment.ShowFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import server.ServerAnswers;

/**
 * The video tabs. The red-packet library's start (the manifest's startup provider) registers its
 * show tabs, its withdraw and punch-card pages and the drama style; the show tabs show their video
 * page under the round red-packet ring. The Kuaishou tabs show the KS page of their scene.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Its shadow's queue holds the intents that the page navigation starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<? extends Activity> start;

    /** The ad SDK's start (not called in this build, README) tracks the top activity that the pages open over. */
    @Before
    public void trackActivities() {
        Utils.init(app);
    }

    @After
    public void endStart() throws Exception {
        // TabManager is a process-wide singleton, so the list set by the show-tab test must not
        // reach the next test's home.
        TabManager.getInstance().setNavigationList(null);
        if (start != null) {
            StartFlow.finish(start);
        }
    }

    @Test
    public void startRegistersTheShowTabsAndTheRedPacketPages() throws Exception {
        start = StartFlow.startToHome();
        WebHostActivity home = (WebHostActivity) start.get();

        // IQfqModule.moduleMap is a static map from tab name to module class, filled during the
        // start. Two names share ShowFragmentModule, and the KS show name maps to
        // ContentFragmentModule.
        assertEquals(ShowFragmentModule.class, IQfqModule.moduleMap.get("native_cjs_show"));
        assertEquals(ShowFragmentModule.class, IQfqModule.moduleMap.get("native_switch_show"));
        assertEquals(ContentFragmentModule.class, IQfqModule.moduleMap.get("native_ks_show"));
        assertTrue(RoundRedPacketManager.getInstance().isDramaStyle());

        // Each pair holds a page name and the end of the URL it must open.
        String[][] pages = {{"qfq_video_withdraw", "luckybrush/account/withdraw"}, {"QFQ_PUNCH_CARD", "luckybrush/clockcard/card"}};
        for (String[] page : pages) {
            // Cleared so the intent read next comes from this navigation and not from the start.
            shadowOf(app).clearNextStartedActivities();
            // navigateToPage returns true when it handled the name; the page name is the failure
            // message.
            assertTrue(page[0], home.navigateToPage(page[0]));
            // the web page's url goes under a hidden key, which reads as "" (README)
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
            // endsWith fixes only the path end, not the server base in front of it.
            assertTrue(web.getStringExtra(""), web.getStringExtra("").endsWith(page[1]));
        }
    }

    @Test
    public void showTabsShowTheirVideosUnderTheRing() throws Exception {
        // Set before the start so the home builds these three tabs: a drama home, the
        // native_cjs_show tab, and native_ks_show with ksContentId 5001 in its ext.
        TabManager.getInstance().setNavigationList(new Gson().fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"CDP_DRAMA_HOME\",\"title\":\"剧场\"},{\"name\":\"native_cjs_show\",\"title\":\"看视频\"},"
                + "{\"name\":\"native_ks_show\",\"title\":\"快手\",\"ext\":{\"ksContentId\":\"5001\"}}]}}",
                AdConfig2.class).getBottomNavigationList());
        start = StartFlow.startToHome();
        WebHostActivity home = (WebHostActivity) start.get();

        assertTrue(home.navigateToPage("native_cjs_show"));
        Fragment csj = home.tabPager.getModuleByName("native_cjs_show").getFragment();
        assertTrue(csj instanceof CsjShowFragment);
        // The page is ready once the ring is shown with a count such as "3/5" and a widget
        // fragment is attached somewhere under it.
        awaitAdvancing(() -> ringShown(csj) && hasWidget(csj));

        assertTrue(home.navigateToPage("native_ks_show"));
        Fragment ks = home.tabPager.getModuleByName("native_ks_show").getFragment();
        assertTrue(ks instanceof KsContentPageShowFragment);
        // The expected text carries the scene 5001 from the tab's ext.
        awaitAdvancing(() -> ringShown(ks) && shows(ks.getView(), "快手视频 1/6 · 场景 5001"));
    }

    /** Built as TabManager builds a tab from its config entry (no file names their keys, README). */
    @Test
    public void ksTabsShowThePageOfTheirScene() {
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The layout is set as content before any module is selected in this activity.
        home.get().setContentView(R.layout.qfq_pager);
        // Each row holds a module, its ext JSON and the text its page must show. KsContentModule
        // with 5002 and KS_CONTENT_TYPE_FEED expects "6/6", while 5003 with no type expects "1/6",
        // so the content type changes what the page shows.
        Object[][] tabs = {
                {new KsFeedModule(), "{\"ksContentId\":\"5001\"}", "快手视频 6/6 · 场景 5001"},
                {new KsContentModule(), "{\"ksContentId\":\"5002\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}", "快手视频 6/6 · 场景 5002"},
                {new KsContentModule(), "{\"ksContentId\":\"5003\"}", "快手视频 1/6 · 场景 5003"},
                {new TubeModule(), "{\"ksContentId\":\"5004\"}", "示例快手短剧1 1/30"},
        };
        for (Object[] tab : tabs) {
            QfqFragmentModule module = (QfqFragmentModule) tab[0];
            // The ext is wrapped as {"ext": ...} and parsed into QfqModuleConfig, the shape of a
            // tab's config entry.
            module.init(app, new Gson().fromJson("{\"ext\":" + tab[1] + "}", QfqModuleConfig.class));
            assertTrue(module.isValid());
            // Each module is selected, checked and then deselected, so the next one is selected on
            // its own.
            module.onModuleSelected(home.get(), true, true);
            ShadowLooper.idleMainLooper();
            assertTrue((String) tab[2], shows(module.getFragment().getView(), (String) tab[2]));
            module.onModuleSelected(home.get(), false, false);
        }

        // Without a ksContentId the module must report itself invalid, even with a content type.
        QfqFragmentModule noScene = new KsContentModule();
        noScene.init(app, new Gson().fromJson("{\"ext\":{\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}}", QfqModuleConfig.class));
        assertFalse(noScene.isValid());
        // This bare controller is not under StartFlow, so its lifecycle is ended here.
        home.pause().stop().destroy();
    }

    private static boolean ringShown(Fragment page) {
        RoundRedPacketView ring = page.getView() == null ? null : page.getView().findViewById(R.id.view_round_red_packet);
        // The count must be one digit then "/5", as in "0/5" or "3/5". A missing view or ring
        // gives false instead of throwing.
        return ring != null && ring.isShown() && ring.roundCountText.getText().toString().matches("\\d/5");
    }

    private static boolean hasWidget(Fragment page) {
        // Depth-first: returns isAdded() of the first child that is an IDPWidget or holds one
        // below it, so a detached first match gives false even if a later one is attached. No
        // match also gives false.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof IDPWidget || hasWidget(child)) {
                return child.isAdded();
            }
        }
        return false;
    }

    /**
     * A TextView matches only if it is shown, ancestors included, and its text equals the string
     * exactly; contentEquals compares the characters of any CharSequence. Groups are searched
     * child by child.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
