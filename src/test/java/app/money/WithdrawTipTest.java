/*
 * Calls checkAuth on AdManager2's account helper with a withdraw type and a callback that records
 * "ok msg" strings. It waits for the tip screen to be started, then checks its class and its
 * withdrawType extra. The tip is built and its negative button tapped. The callback must then have
 * been called once with false and the cancel message, and the tip must be finishing.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drama.gatherforgood.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AdManager2;
import app.ui.withdraw.WithdrawTipActivity;
import server.AppServer;

/**
 * M3: binding the Alipay account before a withdraw opens the withdraw tip; cancelling it answers
 * the withdraw page with "用户取消".
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void cancelAnswersTheWithdrawPage() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Each callback call adds one string, so the singleton-list assert below also proves it
        // fired only once.
        AdManager2.getAccountHelper().checkAuth(page, "alipay", (ok, msg) -> results.add(ok + " " + msg));
        // peek leaves the intent queued, so the poll can look repeatedly and the next line still
        // takes it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent tip = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("alipay", tip.getStringExtra("withdrawType"));

        WithdrawTipActivity dialog = Robolectric.buildActivity(WithdrawTipActivity.class, tip).setup().get();
        // The tap happens on the tip built from the captured intent; its answer reaches the
        // callback given to checkAuth on the page.
        dialog.findViewById(R.id.btn_negative).performClick();

        assertEquals(Collections.singletonList("false 用户取消"), results);
        assertTrue(dialog.isFinishing());
    }
}
