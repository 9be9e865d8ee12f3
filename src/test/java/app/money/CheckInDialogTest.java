package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.adConfig;
import static server.ServerAnswers.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.adsdk.data.bean.AdConfig3;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.checkin.dialog.CheckinDialog;
import app.checkin.model.CheckInSetting;
import app.sdk.checkin.dialog.result.CheckInDialog;
import server.AppServer;
import server.ServerAnswers;

/**
 * M4: the seven-day check-in dialog (v1). Check-in is an ad feature: while the ad config is off
 * the dialog asks the server nothing and closes. Its day cells: earlier days claimed, today
 * claimable while tries remain, later days pending; once today is used up it turns claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    private static CheckInDialog open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog.start(caller, false);
        return Robolectric.buildActivity(CheckInDialog.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity dialog, int day) {
        return ((TextView) dialog.findViewById(day).findViewById(R.id.tv_day_title)).getText().toString();
    }

    @Test
    public void closesWithoutAskingWhileAdsAreOff() {
        CheckInDialog dialog = open();
        assertTrue(dialog.isFinishing());
        assertEquals(0, AppServer.get().hits("Home/GetCheckinSetting"));
    }

    @Test
    public void dayStates() {
        CheckInDialog dialog = open();
        // Home/GetCheckinSetting for a user on the third day of the round.
        dialog.checkInData = new Gson().fromJson("{\"activate\":true,\"checkinCoinList\":[100,200,300,400,500,600,1000],"
                + "\"currentDay\":3,\"checkinRemain\":1,\"checkinCountdown\":0}", CheckInSetting.class);
        dialog.fillDayViews();
        assertEquals("已领取", title(dialog, R.id.ll_day2));
        assertEquals("可领1次", title(dialog, R.id.ll_day3));
        assertEquals("第4天", title(dialog, R.id.ll_day4));

        dialog.checkInData.remainingTimes = 0;
        dialog.checkInData.delaySeconds = 3600;
        dialog.fillDayViews();
        assertEquals("已领取", title(dialog, R.id.ll_day3));
        assertEquals("明日再来吧", ((TextView) dialog.findViewById(R.id.tv_check_in_info)).getText().toString());
    }

    /** The newcomer check-in dialog: a tap 4 s into a running check-in starts no second one. */
    @Test
    public void newcomerDialogChecksInOnceWhileItsLoadRuns() throws Exception {
        adConfig(new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel());
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CheckinDialog dialog = Robolectric.buildActivity(CheckinDialog.class, new Intent(caller, CheckinDialog.class)).setup().get();
            await(() -> dialog.checkInData != null);
            // A day with the plain check-in (no double-reward video).
            dialog.checkInData.doubleCheckin = false;
            int before = AppServer.get().hits("Home/Checkin");
            View action = dialog.findViewById(R.id.ll_action);
            action.performClick();
            // The answer is not in yet when the second tap comes.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
            action.performClick();
            await(dialog::isFinishing);
            await(ServerAnswers::allAnswered);
            assertEquals(before + 1, AppServer.get().hits("Home/Checkin"));
        } finally {
            adConfig(null);
        }
    }
}
