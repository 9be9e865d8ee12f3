/*
 * Drives the newcomer reward dialog under Robolectric. The dialog is started with coin and unit
 * extras, and its money and countdown texts are checked right after setup. The main looper's clock
 * is then moved forward so the countdown can run out. After that the close icon must be visible,
 * and a click on it must finish the activity.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drama.gatherforgood.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.checkin.dialog.result.NewcomerRewardDialog;

/**
 * M5: the newcomer reward result shows the coins, counts down while the reward arrives, then lets
 * the user close it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardResultTest {

    @Test
    public void showsTheRewardThenAllowsClosing() {
        // The dialog reads its amount and unit from these string extras. The amount travels as
        // text, so the money view is compared against the same string "1000".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerRewardDialog.class)
                .putExtra("coin", "1000").putExtra("unit", "金币");
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, intent).setup().get();
        assertEquals("1000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_countdown)).getText().toString().startsWith("奖励到账中"));

        // Ten seconds of looper time run every countdown step posted up to that point; the close
        // icon is only checked after this.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
