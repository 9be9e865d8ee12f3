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
import org.robolectric.shadows.ShadowLooper;

import app.redpacket.RoundRedPacketManager;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/**
 * M7: the drama red-packet ring counts its rounds while its screen is resumed, and once all rounds
 * are full a tap opens the reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    @Test
    public void ringCountsRoundsThenOpensTheReward() {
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

        ring.performClick();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), reward.getComponent().getClassName());
    }
}
