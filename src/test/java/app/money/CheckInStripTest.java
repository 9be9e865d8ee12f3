/*
 * Mounts a CheckInListView in a plain activity and waits for its seven cells from the server. It
 * then calls onWindowVisibilityChanged(VISIBLE), which triggers today's claim. The claim sends one
 * application/checkin request and starts SignInRewardActivity with the granted coins in the
 * rewardCoin extra. A second strip on the same activity must show today claimed and send no second
 * claim. Finally, the result screen built from the saved intent shows that same amount.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.drama.gatherforgood.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.mission.ui.SignInRewardActivity;
import drama.checkin.view.CheckInListView;
import server.AppServer;
import server.ServerAnswers;

/**
 * M4: the seven-day strip loads the check-in days, claims today's day once it is on screen and
 * opens the sign-in result with the coins the server gave; later that day today's cell stays claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInStripTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Started and reset once for the class, so the checkin hit count here starts from zero.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    @Test
    public void stripClaimsTodayAndShowsTheResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInListView strip = new CheckInListView(activity);
        activity.setContentView(strip);
        LinearLayout cells = strip.findViewById(R.id.ll_container);
        // The cells are filled in from the server's answer, so the count is polled instead of read
        // at once.
        await(() -> cells.getChildCount() == 7);
        // Cell 0 is today here: it is the cell that turns claimed after the claim.
        View today = cells.getChildAt(0);
        assertEquals(View.VISIBLE, today.findViewById(R.id.tv_coin).getVisibility());
        // Only the cells after the first keep a gap before them.
        assertEquals(0, ((LinearLayout.LayoutParams) today.getLayoutParams()).leftMargin);
        // Calls the visibility hook by hand; this is the step that starts the claim.
        strip.onWindowVisibilityChanged(View.VISIBLE);

        // peek leaves the intent in place so the next line can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInRewardActivity.class.getName(), result.getComponent().getClassName());
        int coins = result.getIntExtra("rewardCoin", 0);
        // The amount comes from the server, so only a positive value is required; the same number
        // is then checked on the result screen.
        assertTrue(coins > 0);
        assertEquals(1, AppServer.get().hits("application/checkin"));
        // Today's cell turns claimed; later days stay pending with their coins shown (day 7 shows the gift box).
        assertEquals(View.GONE, today.findViewById(R.id.tv_coin).getVisibility());
        assertEquals(View.VISIBLE, cells.getChildAt(5).findViewById(R.id.tv_coin).getVisibility());
        assertEquals(View.GONE, cells.getChildAt(6).findViewById(R.id.tv_coin).getVisibility());

        // Opened again the same day, the strip shows today claimed and asks for nothing more.
        CheckInListView again = new CheckInListView(activity);
        activity.setContentView(again);
        LinearLayout againCells = again.findViewById(R.id.ll_container);
        await(() -> againCells.getChildCount() == 7);
        again.onWindowVisibilityChanged(View.VISIBLE);
        assertEquals(View.GONE, againCells.getChildAt(0).findViewById(R.id.tv_coin).getVisibility());
        // Cell 1, a later day, still shows its coin.
        assertEquals(View.VISIBLE, againCells.getChildAt(1).findViewById(R.id.tv_coin).getVisibility());
        // Still 1: the new strip saw today already claimed and made no second claim.
        assertEquals(1, AppServer.get().hits("application/checkin"));

        // Built from the intent saved above, so the same rewardCoin extra drives the "+coins"
        // text.
        SignInRewardActivity signIn = Robolectric.buildActivity(SignInRewardActivity.class, result).setup().get();
        assertNotNull(signIn.findViewById(R.id.btn_positive));
        assertEquals("+" + coins, ((android.widget.TextView) signIn.findViewById(R.id.tv_coin)).getText().toString());
    }
}
