/*
 * Starts CheckInDialog from a throwaway activity and rebuilds it from the recorded intent; open is
 * shared by both tests. While the ad config is off, the dialog finishes during setup and the
 * server records no Home/GetCheckinSetting request. The second test skips the network entirely: it
 * assigns checkInData and calls fillDayViews itself, then reads each day cell's tv_day_title.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.model.CheckInSetting;
import app.sdk.checkin.dialog.result.CheckInDialog;
import server.AppServer;

/**
 * M4: the seven-day check-in dialog (v1). Check-in is an ad feature: while the ad config is off
 * the dialog asks the server nothing and closes. Its day cells: earlier days claimed, today
 * claimable while tries remain, later days pending; once today is used up it turns claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    /**
     * Started and reset once for the class, so hit counts start from zero for the first test but
     * are not reset between the two.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    private static CheckInDialog open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog.start(caller, false);
        // Pops the intent start recorded on the caller and builds the dialog activity from it.
        return Robolectric.buildActivity(CheckInDialog.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity dialog, int day) {
        // day is a cell's view id such as R.id.ll_day3; the title is looked up inside that cell.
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
        // With currentDay 3 and one try left, day 2 falls before today, day 3 is today and day 4
        // is still pending.
        dialog.fillDayViews();
        assertEquals("已领取", title(dialog, R.id.ll_day2));
        assertEquals("可领1次", title(dialog, R.id.ll_day3));
        assertEquals("第4天", title(dialog, R.id.ll_day4));

        // Using up today's last try, with a countdown set, turns day 3 to its claimed text and
        // replaces the info line.
        dialog.checkInData.remainingTimes = 0;
        dialog.checkInData.delaySeconds = 3600;
        dialog.fillDayViews();
        assertEquals("已领取", title(dialog, R.id.ll_day3));
        assertEquals("明日再来吧", ((TextView) dialog.findViewById(R.id.tv_check_in_info)).getText().toString());
    }
}
