/*
 * Writes today's unlock-ad count into MMKV as a "date_count" string, mounts the offer view in a
 * fresh activity, and returns the visibility the view settles on. The ad config is switched on
 * before the view is built and cleared after each test, so later tests in the process start with
 * it off. The local server is started first, and the ServerAnswers rule wraps the test.
 */
package app.drama.ui;

import static server.ServerAnswers.adConfig;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.app.adsdk.data.bean.AdConfig3;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import app.util8.DateUtils2;
import server.ServerAnswers;

/**
 * D13: the detail's "free of ads" offer shows to a non-member only once more than 2 unlock ads
 * were watched today.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreeOfferTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @After
    public void configGone() throws Exception {
        // Clears the ad config so tests that run later in the same process see it off.
        adConfig(null);
    }

    @Test
    public void showsAfterMoreThanTwoUnlockAdsToday() throws Exception {
        server.AppServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app);
        // the ad config as the server's register answer brings it
        adConfig(new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel());
        // Same yyyy-MM-dd form the count key holds, so today + "_2" reads as a count of 2 for
        // today.
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");

        // A count of 2 keeps the offer hidden while 3 shows it: the rule is more than two, not at
        // least two.
        assertEquals(View.GONE, offerWithCount(today + "_2"));
        assertEquals(View.VISIBLE, offerWithCount(today + "_3"));
    }

    private static int offerWithCount(String count) {
        // Written before the view exists, so its first read already sees this count.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", count);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RalriLixAdRightsView offer = new RalriLixAdRightsView(controller.get());
        controller.get().setContentView(offer);
        offer.bindLifecycle(controller.get());
        // Drives a pause and resume after bindLifecycle, so the view receives a resume event while
        // bound to this activity.
        controller.pause().resume();
        long deadline = System.currentTimeMillis() + 10000;
        // The loop only exits early on VISIBLE; for a count that should stay hidden it runs the
        // full 10 s before GONE is read.
        while (offer.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        int visibility = offer.getVisibility();
        controller.pause().stop().destroy();
        return visibility;
    }
}
