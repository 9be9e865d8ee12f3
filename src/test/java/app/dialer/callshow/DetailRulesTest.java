/*
 * Robolectric tests open ShowDetailActivity through an intent whose "argument_bundle" extra holds
 * a DIALER_SHOW_TYPE and, usually, a serialized show list, and then check its page RecyclerView,
 * the activities it starts or the preferences it writes. open() and type() build that intent, and
 * shows() makes numbered lists whose sizes tell which source the detail read. adsReady() sets
 * AdSdkManager's private adConfig by reflection, and adsGone clears it after every test so no ad
 * config carries over. Some state outlives a single detail screen (the guide's first run, the
 * shared page count), so the order of steps inside each test matters.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ads.mediation.AdSdkManager;
import app.callshow.dialer.bean.VideoShow;
import app.device.WeakCache;
import app.dialer.guide.ui.DetailGuideActivity;
import app.dialer.guide.ui.DialerShowDetailFragment;
import app.dialer.guide.ui.ShowDetailActivity;
import app.dialer.guide.ui.ShowVideoActivity;
import app.dialer.guide.ui.WechatBellGuideActivity;
import cn.app_dialer.library.R;
import com.app.adsdk.data.bean.AdConfig3;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** C3, C7 and the detail's rules: where each type takes its list from, the first-run guide, the page-change ad. */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {

    /**
     * Builds a JSON array with ids 1..n and titles "s1".."sn" and parses it with Gson, so only id
     * and title are set: n=2 gives [{"id":1,"title":"s1"},{"id":2,"title":"s2"}], and n=0 gives an
     * empty list.
     */
    private static ArrayList<VideoShow> shows(int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            // The comma goes only before the second and later objects, so the array stays valid
            // JSON.
            json.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"s").append(i).append("\"}");
        }
        return new Gson().fromJson(json + "]", new TypeToken<ArrayList<VideoShow>>() { }.getType());
    }

    /**
     * setup() runs create, start and resume, so the detail's view tree exists before the caller
     * looks up views or started intents.
     */
    private static ActivityController<ShowDetailActivity> open(Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("argument_bundle", args);
        return Robolectric.buildActivity(ShowDetailActivity.class, intent).setup();
    }

    private static Bundle type(int type) {
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", type);
        return args;
    }

    private static void adsReady(boolean ready) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        // true installs the model of a config parsed from a fixed JSON, and false writes null so
        // the manager has no config at all.
        field.set(AdSdkManager.getInstance(), ready ? new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel() : null);
    }

    /**
     * Runs after every test, so a test that turned ads on never leaves them on for the next one.
     */
    @After
    public void adsGone() throws Exception {
        adsReady(false);
    }

    /**
     * An instance field keeps the cached lists reachable for the whole test method.
     */
    private List<ArrayList<VideoShow>> cached;

    @Test
    public void eachTypeTakesItsListFromItsSource() {
        // the cache holds its lists weakly: the test keeps them, as their screens do
        cached = List.of(shows(2), shows(3), shows(4));
        WeakCache.getInstance().put("LOCAL_VIDEO", cached.get(0));
        WeakCache.getInstance().put("SEARCH_DATA", cached.get(1));
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", cached.get(2));
        // Each pair is {type, expected page count}, and the count shows the source: 2 is
        // LOCAL_VIDEO, 3 is SEARCH_DATA, 4 is the cached BUNDLE_ORIGINAL_DATA_LIST and 5 is the
        // bundle's own list; {4, 3}, for example, means type 4 read SEARCH_DATA.
        int[][] expected = {{2, 2}, {5, 2}, {4, 3}, {6, 4}, {7, 4}, {9, 4}, {10, 4}, {3, 5}, {8, 5}};
        for (int[] e : expected) {
            Bundle args = type(e[0]);
            // Every bundle carries a 5-item list, so a count other than 5 proves that the type
            // ignored the bundle and read a cache.
            args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows(5));
            ActivityController<ShowDetailActivity> detail = open(args);
            RecyclerView pages = detail.get().findViewById(R.id.detail_recyclerview);
            assertEquals("type " + e[0], e[1], pages.getAdapter().getItemCount());
            detail.destroy();
        }
        // With SEARCH_DATA removed and no list in the bundle, type 4 has no source, and the detail
        // must finish itself rather than show an empty pager.
        WeakCache.getInstance().remove("SEARCH_DATA");
        ActivityController<ShowDetailActivity> empty = open(type(4));
        assertTrue(empty.get().isFinishing());
        empty.destroy();
    }

    @Test
    public void theGuideOpensOnceAndItsEndAnswers1000() throws Exception {
        // The first-run guide is checked while an ad config is present.
        adsReady(true);
        Bundle args = type(1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows(3));
        ActivityController<ShowDetailActivity> detail = open(args);
        // The guide is started for a result, so the detail can react to the code it returns.
        ShadowActivity.IntentForResult guide = shadowOf(detail.get()).getNextStartedActivityForResult();
        assertEquals(DetailGuideActivity.class.getName(), guide.intent.getComponent().getClassName());

        // The guide is built from the captured intent, the same way the system would start it.
        ActivityController<DetailGuideActivity> screen = Robolectric.buildActivity(DetailGuideActivity.class, guide.intent).setup();
        screen.get().findViewById(R.id.btn02).performClick();
        assertTrue(screen.get().isFinishing());
        // Tapping btn02 must both finish the guide and set result code 1000.
        assertEquals(1000, shadowOf(screen.get()).getResultCode());
        screen.destroy();
        detail.destroy();

        // The same arguments open a second detail after the first is destroyed, and no guide
        // appears, so the first-run record outlives the activity.
        ActivityController<ShowDetailActivity> again = open(args);
        assertEquals(null, shadowOf(again.get()).getNextStartedActivityForResult());
        again.destroy();
    }

    @Test
    public void theBellEntryOpensTheWechatGuideAndItsVideos() {
        Bundle args = type(1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows(2));
        ActivityController<ShowDetailActivity> detail = open(args);
        RecyclerView pages = detail.get().findViewById(R.id.detail_recyclerview);
        // Taps the view ll_wechat_bell inside the item at adapter position 0.
        VerifyScreensTest.tap(pages, 0, R.id.ll_wechat_bell);
        Intent bell = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(WechatBellGuideActivity.class.getName(), bell.getComponent().getClassName());

        ActivityController<WechatBellGuideActivity> guide = Robolectric.buildActivity(WechatBellGuideActivity.class, bell).setup();
        ((RadioButton) guide.get().findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        // Checking the radio button swaps fragments through a transaction, so the looper must run
        // before the tagged fragment can be found and be visible.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment exclusive = guide.get().getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        exclusive.getView().findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals(ShowVideoActivity.class.getName(), video.getComponent().getClassName());
        // A missing "type" extra would read as the default 0, so 2 proves the guide set it.
        assertEquals(2, video.getIntExtra("type", 0));

        // Only checks that the video screen sets up and tears down from this intent without
        // throwing.
        Robolectric.buildActivity(ShowVideoActivity.class, video).setup().destroy();
        guide.destroy();
        detail.destroy();
    }

    @Test
    public void anAdComesEveryThresholdPagesThenWaitsAMinute() throws Exception {
        adsReady(true);
        Bundle args = type(1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows(20));
        ActivityController<ShowDetailActivity> detail = open(args);
        DialerShowDetailFragment page = (DialerShowDetailFragment) detail.get().getSupportFragmentManager().getFragments().get(0);
        String key = "next_play_dialer_video_expired";
        // Each step reports progress for the next position and then a state change for the one
        // before it, the order a real page swipe gives.
        int position = 0;
        // Page counts are shared by all detail screens: page on until the first ad, after which the count starts afresh.
        while (QfqPreferencesUtil.getLong(detail.get(), key) == 0 && position < 5) {
            page.onProgress(++position, true);
            page.onStateChanged(true, position - 1);
        }
        // The expiry lies about a minute ahead; the 50 000 ms bound leaves room for the time the
        // test itself takes.
        assertTrue(QfqPreferencesUtil.getLong(detail.get(), key) > System.currentTimeMillis() + 50_000);

        // An expiry of 1 ms lies long in the past, so the wait is over; the two pages that follow
        // leave the value at 1, which shows the count restarted after the first ad.
        QfqPreferencesUtil.putLong(detail.get(), key, 1L);
        for (int i = 0; i < 2; i++) {
            page.onProgress(++position, true);
            page.onStateChanged(true, position - 1);
        }
        assertEquals(1L, QfqPreferencesUtil.getLong(detail.get(), key));
        // The third page since the reset writes a new expiry, so the ad fires again once the
        // restarted count reaches the threshold.
        page.onProgress(++position, true);
        page.onStateChanged(true, position - 1);
        long blockedUntil = QfqPreferencesUtil.getLong(detail.get(), key);
        assertTrue(blockedUntil > System.currentTimeMillis() + 50_000);

        // Three more pages while the wait runs leave the expiry unchanged: the minute blocks the
        // ad even when the page count is reached.
        for (int i = 0; i < 3; i++) {
            page.onProgress(++position, true);
            page.onStateChanged(true, position - 1);
        }
        assertEquals(blockedUntil, QfqPreferencesUtil.getLong(detail.get(), key));
        detail.destroy();
    }
}
