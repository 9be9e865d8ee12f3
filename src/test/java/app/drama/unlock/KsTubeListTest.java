/*
 * Opens DramaListActivity for content id 9001 through its static start method, then rebuilds it
 * from the started intent. It waits for the fragment tagged sxlghg7, whose root view is a TextView
 * that moves on one episode per click. The first five clicks must never produce a fragment tagged
 * TestDialogFragment. After them the dialog is present and the page shows episode 6. Its negative
 * button then removes the dialog.
 */
package app.drama.unlock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.ServerAnswers;

/**
 * D12: the KS tube list plays its free episodes; the first locked one asks through the unlock
 * dialog, whose cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class KsTubeListTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void lockedEpisodeAsksTheUnlockDialog() throws Exception {
        server.AppServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        MMKV.initialize(app);
        // the ad tips dialog's back opens the list for its content id
        DramaListActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 9001L);
        // Under Robolectric start only records the intent; popping it here lets the list be built
        // with its extras, the content id among them.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<DramaListActivity> controller =
                Robolectric.buildActivity(DramaListActivity.class, intent).setup();
        DramaListActivity list = controller.get();
        // The tube's fragment is added asynchronously, so the loop idles in 200 ms steps until it
        // appears or 20 s of wall time pass.
        long deadline = System.currentTimeMillis() + 20000;
        while (list.getSupportFragmentManager().findFragmentByTag("sxlghg7") == null
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        // One more idle runs work posted together with the fragment's addition before its view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // If the wait timed out this lookup is null; the cast holds only while the fragment's root
        // view is a TextView.
        TextView page = (TextView) list.getSupportFragmentManager().findFragmentByTag("sxlghg7").getView();
        // episodes 1..5 are free; swiping on to 6 asks for an unlock
        for (int i = 0; i < 5; i++) {
            // Checked before every click, so none of episodes 1 to 5 may ask for an unlock.
            assertNull(list.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
            page.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertNotNull(dialog);
        // The page text carries the current position as " n/", so " 6/" shows the five clicks
        // moved past the free episodes.
        assertTrue(page.getText().toString().contains(" 6/"));

        // cancelling closes the dialog (the tube is told the reward failed)
        dialog.getView().findViewById(R.id.btn_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read after the idle, because the dialog's removal is only settled once the main looper
        // has run.
        assertNull(list.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
        controller.pause().stop().destroy();
    }
}
