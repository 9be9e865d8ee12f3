package app.money;

import static server.ServerAnswers.adConfig;
import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.app.adsdk.data.bean.AdConfig3;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.feed.UserCenter;
import app.game.CheckinConfig;
import app.reward3.CheckInActivity;
import app.reward3.CheckInPacketActivity;
import app.ui.dialog.RewardPopupActivity;
import app.webview.round.RoundFrameLayout;
import app.webview.round.RoundLinearLayout;
import app.webview.round.RoundRelativeLayout;
import roundcorner.NetworkClient;
import server.AppServer;
import server.ServerAnswers;

/**
 * M4: the "qfq" check-in page shows today claimable from the server's setting; the normal
 * check-in claims it and hands the reward to the reward popup.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqCheckInTest {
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
    public void normalCheckInClaimsTodayAndShowsTheReward() throws Exception {
        // Check-in is an ad feature: the ad config as the server's register answer brings it.
        adConfig(new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<CheckInActivity> page = open(home);
        assertEquals("可领1次", text(page.get(), R.id.tv_day1_state));
        TextView normal = page.get().findViewById(R.id.btn_normal);
        assertEquals("普通签到(100金币)", normal.getText().toString());

        normal.performClick();
        next(page.get(), RewardPopupActivity.class);
        assertEquals(1, AppServer.get().hits("Home/Checkin"));
        page.pause().stop().destroy();
    }

    @Test
    public void packetOpensOnTheEighthDayOfAStreak() {
        CheckinConfig config = new CheckinConfig();
        config.setCheckinKeepDays(8);
        config.setCheckinCoinList(Arrays.asList(100, 200, 300, 400, 500, 600, 1000));
        ((MutableLiveData<CheckinConfig>) UserCenter.getInstance().getEventLiveData()).setValue(config);
        ActivityController<CheckInPacketActivity> packet = Robolectric.buildActivity(CheckInPacketActivity.class).setup();
        assertEquals("最高1元", text(packet.get(), R.id.tv_content));
        packet.pause().stop().destroy();
    }

    /** The round layouts (the page's ad container is one) made in code lay out and draw. */
    @Test
    public void roundLayoutsMadeInCodeLayOutAndDraw() {
        for (ViewGroup layout : new ViewGroup[]{new RoundFrameLayout(RuntimeEnvironment.getApplication()),
                new RoundRelativeLayout(RuntimeEnvironment.getApplication()), new RoundLinearLayout(RuntimeEnvironment.getApplication())}) {
            layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 100, 100);
            ((NetworkClient) layout).setCornerRadius(8);
            layout.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        }
    }

    /** As the home's refresh does: load the setting, then the page shows it. */
    private static ActivityController<CheckInActivity> open(Activity home) throws Exception {
        // an earlier test's setting is let go, so the wait is for this request's answer
        ((MutableLiveData<CheckinConfig>) UserCenter.getInstance().getEventLiveData()).setValue(null);
        UserCenter.getInstance().startForResult(home, 7);
        await(() -> UserCenter.getInstance().getEventLiveData().getValue() != null
                && UserCenter.getInstance().getEventLiveData().getValue().getCheckinRemain() == 1);
        // Frames run as the clock moves, as on a device: the page's endless pulse animations
        // would otherwise keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        CheckInActivity.startForResult(home, 8);
        Intent intent = next(home, CheckInActivity.class);
        return Robolectric.buildActivity(CheckInActivity.class, intent).setup();
    }

    /** The next started screen of this type (screens the setting opened besides are passed over). */
    private static Intent next(Activity from, Class<?> type) throws Exception {
        // The clock moves with each wait, so the frames of a shown page (and the answers queued behind them) run.
        for (int wait = 0; wait < 1000; wait++) {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
