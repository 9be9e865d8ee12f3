/*
 * Reloads the pay channels, turns the ad config on and sets today's unlock-ad count to 3, so the
 * banner in a FragmentActivity becomes visible. Clicking the banner starts RalriLixAdActivity,
 * which is then built from that intent. The countdown in tv_info is read in seconds before and
 * after three seconds of looper time. The positive button is pressed first without the agreement
 * box ticked and then with it. The server must log one pay/pay-record and no pay/pay-callback. The
 * ad config is cleared after the test.
 */
package app.money;

import static server.ServerAnswers.adConfig;
import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.adsdk.data.bean.AdConfig3;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.drama.ui.RalriLixAdRightsView;
import app.pay.MemberInfoHolder;
import app.util8.DateUtils2;
import app.wxpay.PayManager;
import ralrilix.ui.RalriLixAdActivity;
import server.AppServer;
import server.ServerAnswers;

/**
 * M1: the limited-time offer opens from the detail's offer banner, counts its daily 30 minutes
 * down one second a second, asks for the agreement tick, and a payment ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedOfferTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    @After
    public void configGone() throws Exception {
        adConfig(null);
    }

    @Test
    public void offerCountsDownAndAPaymentEndsUnpaid() throws Exception {
        // MMKV must be initialised before the count is written below.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The home screen loads the pay channels at start (an earlier test's are let go, so the
        // wait is for this load's answer).
        PayManager.getInstance().getChannelConfigs().clear();
        // init starts the channel load; the await below waits for the wechat channel from this
        // load to appear.
        PayManager.getInstance().init();
        await(() -> PayManager.getInstance().findChannel("wechat") != null);
        // The banner shows once more than 2 unlock ads were watched today (with the ad config on).
        adConfig(new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel());
        // 3 is the smallest count that shows the banner.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", DateUtils2.formatDate(new Date(), "yyyy-MM-dd") + "_3");
        ActivityController<FragmentActivity> detail = Robolectric.buildActivity(FragmentActivity.class).setup();
        RalriLixAdRightsView banner = new RalriLixAdRightsView(detail.get());
        detail.get().setContentView(banner);
        banner.bindLifecycle(detail.get());
        // Drives a resume after bindLifecycle, so the banner receives a resume event while bound
        // to the detail activity.
        detail.pause().resume();
        await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        Intent opened = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(RalriLixAdActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<RalriLixAdActivity> offer = Robolectric.buildActivity(RalriLixAdActivity.class, opened).setup();
        TextView info = offer.get().findViewById(R.id.tv_info);
        int before = seconds(info);
        // idleMainLooper advances fake time by 3 s and runs whatever falls due, so a one-second
        // tick lowers the count by exactly 3.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(before - 3, seconds(info));

        offer.get().findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) offer.get().findViewById(R.id.cb_privacy)).setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        offer.get().findViewById(R.id.btn_positive).performClick();
        // The record request is asynchronous, so its hit is polled.
        await(() -> AppServer.get().hits("pay/pay-record") == 1);
        // A further second of looper time gives any confirmation a chance to run before the
        // callback count is read as zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, AppServer.get().hits("pay/pay-callback"));
        assertFalse(offer.get().isFinishing());
        // The member cache stays invalid, so nothing has marked the user a member.
        assertFalse(MemberInfoHolder.getInstance().isCacheValid());
        offer.pause().stop().destroy();
        detail.pause().stop().destroy();
    }

    /** "限时 mm:ss" in seconds. */
    private static int seconds(TextView info) {
        // The prefix is stripped and the rest split on ":"; for example "29:57" gives 29 * 60 + 57
        // = 1797. Text without that mm:ss form throws.
        String[] time = info.getText().toString().replace("限时 ", "").split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }
}
