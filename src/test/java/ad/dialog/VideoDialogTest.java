package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sdk.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.manager.AdLoaderManager;
import ad.reward.VideoCallback;

/** A6: a caller's video behind a countdown dialog opens the dialog, which closes after its time. */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogTest {

    @Test
    public void countdownDialogShowsTheRewardAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        AdLoaderManager.loadVideoWithDialog(host, 4, "checkin_reward", "+", 100, "金币", new VideoCallback() {
            public void onResponse(boolean isSuccess, String msg) { answers.add(isSuccess); }
            public void onVideoSkip() { }
        });

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(VideoRewardDialogActivity.class.getName(), next.getComponent().getClassName());
        VideoRewardDialogActivity dialog = Robolectric.buildActivity(VideoRewardDialogActivity.class, next).setup().get();
        assertEquals("+100金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(dialog.isFinishing());
        assertEquals(1, answers.size());
    }
}
