/*
 * Starts RewardPopupActivity through its static start() with a 300-coin reward and a callback that
 * collects strings. The popup is built from the intent the caller's shadow recorded, its reward
 * text is checked, and its positive button is clicked. The callback must then have received
 * exactly "click-double", and the popup must be finishing.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drama.gatherforgood.R;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.RewardDialogInfo;
import app.ui.dialog.RewardPopupActivity;

/** M6: the reward popup shows the reward and hands the chosen button's data back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    @Test
    public void closingReturnsTheResultToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        RewardDialogInfo info = new RewardDialogInfo().setRewardCount(300).setMultipleCount(1);
        // The list's add method is the callback, so every result the popup hands back lands in
        // results in the order it was delivered.
        RewardPopupActivity.start(caller, info, "money_test_popup", results::add);

        Intent started = shadowOf(caller).getNextStartedActivity();
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, started).setup().get();
        // The expected text is built from the reward count of 300 set on the info above.
        assertEquals("+300金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());
        popup.findViewById(R.id.btn_positive).performClick();

        // A singleton list also proves the callback fired only once for the single click.
        assertEquals(Collections.singletonList("click-double"), results);
        assertTrue(popup.isFinishing());
    }
}
