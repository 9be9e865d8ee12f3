/*
 * Counts one watched drama through RewardManager, waits for that request to reach the server, then
 * adds MissionListFragment to a plain activity and waits for its three missions. Row 0 shows its
 * remaining-times text, and row 1 is the watch mission offering a claim. Clicking that claim
 * starts MissionRewardResultActivity with a rewardCoin of 300, and its screen shows +300. After a
 * fresh layout, row 1's button reads as claimed.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.mission.ui.MissionListFragment;
import app.drama.mission.ui.MissionRewardResultActivity;
import app.reward.RewardManager;
import server.AppServer;
import server.ServerAnswers;

/**
 * M2: the daily mission tab loads its missions from the server and shows each one's progress; a
 * watched drama fills the watch mission, whose claim opens the reward result and marks it claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionListTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        // Started and reset once for the class, so the add-count hit below is the first one.
        AppServer.get().reset();
    }

    @Test
    public void missionsLoadWithTheirProgressAndClaim() throws Exception {
        // The drama detail screen counts a watched drama.
        RewardManager.getInstance().addWatchMission();
        // Waits for the count request, so the mission list loaded below already reflects the
        // watched drama.
        await(() -> AppServer.get().hits("application/day-mission-add-count") == 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MissionListFragment.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_mission_list);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Measure and layout give the list a size so it binds rows; without them no view holder is
        // found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        TextView info = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_info);
        // The remaining-times text for row 0 comes from the server's mission list.
        assertEquals("直接领零钱,今日还剩3次", info.getText().toString());
        assertTrue(AppServer.get().hits("application/mission-list") > 0);

        TextView claim = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_positive);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        // The claim goes through the server first, so the started activity is polled before it is
        // taken.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MissionRewardResultActivity.class.getName(), result.getComponent().getClassName());
        // 300 is the amount the server's answer grants for this mission.
        assertEquals(300, result.getIntExtra("rewardCoin", 0));
        MissionRewardResultActivity shown = Robolectric.buildActivity(MissionRewardResultActivity.class, result).setup().get();
        assertEquals("+300", ((TextView) shown.findViewById(R.id.tv_coin)).getText().toString());
        // Laid out again so row 1 is rebound with its claimed state before its button is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已领取", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_positive)).getText().toString());
    }
}
