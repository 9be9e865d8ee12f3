package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.blankj.utilcode.util.Utils;

import ad.popwindow.PopAdActivity;
import app.redpacket.RoundRedPacketManager;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/**
 * M7: the drama red-packet ring counts its rounds while its screen is resumed; once all rounds are
 * full the circle-window feed pops up over the top screen and a tap opens the reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    @Test
    public void ringCountsRoundsThenOpensTheReward() {
        // The ad SDK's device registration starts the top-activity tracking at app start.
        Utils.init(RuntimeEnvironment.getApplication());
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        manager.setDramaStyle(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedPacketView ring = new RoundRedPacketView(activity);
        activity.setContentView(ring);
        ring.observeLifecycle(activity);

        manager.setRoundInfo(true, 2);
        for (int i = 0; i < 3 && !manager.isRoundsComplete(); i++) {
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        }
        assertTrue(manager.isRoundsComplete());
        assertEquals(2, manager.getCurrentRound());

        assertEquals(PopAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ring.performClick();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), reward.getComponent().getClassName());
    }
}
