package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adsdk.core.R;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.UserInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import ad.popwindow.OpenPageActivity;
import ad.popwindow.PopAdActivity;
import ad.popwindow.RedpackAdActivity;
import ad.reward.RewardDialogInfo;
import ads.mediation.AdSdkManager;
import com.adsdk.core.ad.popwindow.RewardActivity;
import com.sdk.core.net.model.info.AdDialogInfo;
import app.analytics2.AdSdkHelper;
import app.browser.fragment.WebViewFragment;
import app.drama.HomeScreens;
import app.jsbridge.AdJsBridge;
import app.modules.WebViewModule;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A7: pop-up ad screens open from their callers with the ad code, show the code's ad and unlock
 * their close after the countdown: the red-packet window's pop-up ad page, a web page's red-packet ad.
 * The remote lock page (A10, in the same package) comes back once over each new screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupScreensTest {

    private ActivityController<? extends Activity> screen;

    /** The ad config as the device register's answer brings it, placing the code's feed ad. */
    private static void config(String code) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), code == null ? null : new Gson().fromJson("{\"model\":{\"adTurn\":1,"
                + "\"position\":[{\"code\":\"" + code + "\",\"csj\":\"feed-1\",\"priority2020\":{\"csj\":1}}]}}",
                AdConfig3.class).getModel());
    }

    @After
    public void configGone() throws Exception {
        if (screen != null) screen.destroy();
        config(null);
    }

    /** Opens the screen the caller started; its ad is in the container and the close unlocks after the countdown. */
    private Activity opensAndCloses(Activity host, Class<? extends Activity> type, int container, int close) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(type, next).setup();
        ShadowLooper.idleMainLooper();
        Activity page = screen.get();
        assertFalse(page.isFinishing());
        assertTrue(((ViewGroup) page.findViewById(container)).getChildCount() > 0);
        assertFalse(page.findViewById(close).isEnabled());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        page.findViewById(close).performClick();
        assertTrue(page.isFinishing());
        return page;
    }

    @Test
    public void redPacketWindowOpensPopAdPage() throws Exception {
        config("smallvideo_circlewindows_feed");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.core.AdManager2.getAdRouter().showFeed(host, "smallvideo_circlewindows_feed");

        opensAndCloses(host, PopAdActivity.class, R.id.qfq_pop_ad_container, R.id.qfq_pop_ad_close_rl);
    }

    @Test
    public void popUpLauncherPassesItsFlag() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ads2.AdManager2.getBannerAd().show(host, "smallvideo_circlewindows_feed", false);

        // The flag's key is hidden and reads as empty here.
        assertFalse(shadowOf(host).getNextStartedActivity().getBooleanExtra("", true));
    }

    @Test
    public void webPageOpensRedPacketAd() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The program's start to the consent's release, which gives the ad SDK the app; the page's
        // user signed in as the ad SDK's sign-in would answer (its path is hidden, README).
        HomeScreens.start();
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoBean.class));
        WebViewModule module = new WebViewModule();
        module.init(host.getApplication(), new Gson().fromJson("{\"url\":\"h5/tab\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView page = (WebView) ((WebViewFragment) tab).getWebView().getChildAt(0);
        // The ad config comes in while the page is shown; the page names the ad code under a
        // hidden key, which reads as empty here.
        config("page_redpack");
        ((AdJsBridge) shadowOf(page).getJavascriptInterface("")).openPageAd("{\"\":\"page_redpack\"}");

        opensAndCloses(host, RedpackAdActivity.class, R.id.adIvLayout, R.id.closeBtnRl);
    }

    @Test
    public void rewardPopupWithoutCloseButtonsUnlocksItsClose() throws Exception {
        config("popwindow_feed");
        // No one signed in: the coin line (its hidden prefix reads as empty here) stays hidden.
        AdSdkManager.getInstance().setUserInfo(null);
        // A page's coin pop-up whose config names neither close button (its extra key is hidden, empty here).
        AdDialogInfo info = new AdDialogInfo();
        info.fromUrl = "h5/task";
        info.adCode = "popwindow_feed";
        info.title = "金币奖励";
        info.hasReward = 1;
        info.rewardCount = "100";
        info.rewardUnit = "金币";
        screen = Robolectric.buildActivity(RewardActivity.class, new Intent().putExtra("", info)).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(screen.get().findViewById(R.id.qfq_popwindow_close_rl).isEnabled());
    }

    @Test
    public void popWindowRequestOpensRewardWindowForTheKey() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkHelper.request(0, "key1", host, new RewardDialogInfo().setTitle("获得奖励").toString());

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), next.getComponent().getClassName());
        // The window answers under the digest of its source, the key's token that TokenProvider waits on.
        assertEquals("key1", ((AdDialogInfo) next.getSerializableExtra("")).fromUrl);
    }

    @Test
    public void lockPageComesBackOnceOverEachNewScreen() {
        // The page's url key is hidden and reads as empty here.
        Activity first = Robolectric.buildActivity(OpenPageActivity.class, new Intent().putExtra("", "h5/notice")).setup().get();
        Robolectric.buildActivity(Activity.class).setup();
        screen = Robolectric.buildActivity(OpenPageActivity.class, shadowOf(first).getNextStartedActivity()).setup();
        Robolectric.buildActivity(Activity.class).setup();

        assertTrue(first.isFinishing());
        assertEquals(OpenPageActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void rewardPopupWithRewardFlagButNoCountOpens() {
        AdSdkManager.getInstance().setUserInfo(null);
        AdDialogInfo info = new AdDialogInfo();
        info.title = "金币奖励";
        info.hasReward = 1;
        screen = Robolectric.buildActivity(RewardActivity.class, new Intent().putExtra("", info)).setup();
        assertFalse(screen.get().isFinishing());
    }
}
