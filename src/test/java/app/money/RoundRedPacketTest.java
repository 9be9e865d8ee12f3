/*
 * Tests the red-packet ring and its reward dialog. The first test shares the RoundRedPacketManager
 * singleton with a RoundRedPacketView that observes the activity's lifecycle. It sets rounds on
 * with a count of 2 and moves main-looper time until the manager reports completion. The
 * activity's started intents are then read in order: the pop-up feed, then the reward dialog after
 * a ring click. The dialog is built and driven until it starts the result dialog. The second test
 * recreates the reward dialog and expects it to show its text again and stay open.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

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

import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;

import ad.popwindow.PopAdActivity;
import app.redpacket.RoundRedPacketManager;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import server.AppServer;
import server.ServerAnswers;

/**
 * M7: the drama red-packet ring counts its rounds while its screen is resumed; once all rounds are
 * full the circle-window feed pops up over the top screen and a tap opens the reward dialog, which
 * pays the packet the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once for the class and is reset, so the award hit count asserted at
        // the end counts only from that point.
        AppServer.start();
        AppServer.get().reset();
    }

    @Test
    public void ringCountsRoundsThenOpensTheReward() throws Exception {
        // The ad SDK's device registration starts the top-activity tracking at app start.
        Utils.init(RuntimeEnvironment.getApplication());
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        manager.setDramaStyle(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedPacketView ring = new RoundRedPacketView(activity);
        activity.setContentView(ring);
        ring.observeLifecycle(activity);

        // The second argument is the round count to fill; once complete, getCurrentRound() is
        // asserted to equal it.
        manager.setRoundInfo(true, 2);
        // At most three steps of 6 s each, 18 s of looper time in all. The loop stops early once
        // the manager reports completion, and the assert after it fails if 18 s were not enough.
        for (int i = 0; i < 3 && !manager.isRoundsComplete(); i++) {
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        }
        assertTrue(manager.isRoundsComplete());
        assertEquals(2, manager.getCurrentRound());

        // getNextStartedActivity removes the pop-up intent, so the next read after the click sees
        // the reward dialog.
        assertEquals(PopAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ring.performClick();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), reward.getComponent().getClassName());

        // The dialog shows the packet from the server; taking it without the video pays the doubled award.
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, reward).setup().get();
        TextView message = dialog.findViewById(R.id.tv_message);
        // The message is filled in asynchronously; await polls until it ends with the unit
        // character the server's amount is shown with.
        await(() -> message.getText().toString().endsWith("元"));
        dialog.findViewById(R.id.btn_negative).performClick();
        // The circle feed shows first, then the award's result.
        boolean[] result = {false};
        await(() -> {
            Intent next = shadowOf(dialog).getNextStartedActivity();
            result[0] |= next != null && RoundRedpacketRewardResultDialog.class.getName().equals(next.getComponent().getClassName());
            return result[0];
        });
        // Exactly one award hit shows the negative button paid through the server once.
        assertEquals(1, AppServer.get().hits("video/zhuan-quan-red-packet-award"));
    }

    @Test
    public void rewardDialogStaysOpenWhenRecreated() throws Exception {
        // No extras are set, so the message depends only on what the dialog fetches on its own.
        Intent reward = new Intent(RuntimeEnvironment.getApplication(), RoundRedPacketRewardDialog.class);
        ActivityController<RoundRedPacketRewardDialog> controller =
                Robolectric.buildActivity(RoundRedPacketRewardDialog.class, reward).setup();
        TextView message = controller.get().findViewById(R.id.tv_message);
        await(() -> message.getText().toString().endsWith("元"));

        // A configuration change rebuilds the open dialog from its saved state.
        RoundRedPacketRewardDialog recreated = controller.recreate().get();
        // After recreate() the view is looked up again on the new instance, because the old
        // TextView belongs to the destroyed one.
        TextView shown = recreated.findViewById(R.id.tv_message);
        await(() -> shown.getText().toString().endsWith("元"));
        assertFalse(recreated.isFinishing());
        recreated.submitReward(false);
    }
}
