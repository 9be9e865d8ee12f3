package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.adsdk.core.ad.popwindow.RewardActivity;
import com.sdk.core.R;
import com.sdk.core.net.model.info.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.manager.AdLoaderManager;
import ads2.DialogAdLoader;
import ads3.AdLauncher;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;

/**
 * A6: a caller's video behind a countdown dialog opens the dialog, which closes after its time.
 * The coin pop window, started without its dialog info, closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogTest {

    @Test
    public void countdownDialogShowsTheRewardAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderManager.loadVideoWithDialog(host, 4, "checkin_reward", "+", 100, "金币", null);

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(VideoRewardDialogActivity.class.getName(), next.getComponent().getClassName());

        // The launcher reads the caller's JSON under hidden keys, which read as empty here; the
        // dialog gets the info those keys carry.
        ConfigInfo info = new ConfigInfo();
        info.adConfig = new ConfigInfo.AdConfig2();
        info.adConfig.time = 3;
        info.textInfo = new ConfigInfo.TextInfo();
        info.textInfo.preDesc = "+";
        info.textInfo.number = 100;
        info.textInfo.unit = "金币";
        next.putExtra("", info);
        // The ring spins forever; unpaused, Robolectric would run its frames by moving the clock on.
        ShadowChoreographer.setPaused(true);
        VideoRewardDialogActivity dialog = Robolectric.buildActivity(VideoRewardDialogActivity.class, next).setup().get();
        assertEquals("+100金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void dialogOfNoStyleAnswersTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A request given neither texts nor buttons has style 0, which no countdown dialog has.
        boolean[] answered = {false};
        new MixAdSlotLoader().loadVideoWithDialog(new AdRequestBuilder(host, "checkin_reward"),
                (isReady, msg) -> answered[0] = true);

        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        assertTrue(answered[0]);
    }

    @Test
    public void dialogDataThatIsNoJsonAnswersTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        DialogAdLoader.Listener listener = new DialogAdLoader.Listener() {
            public void onDialogClose() { answers.add("close"); }
            public void onDialogError(String errMsg) { answers.add("error"); }
        };
        new AdLauncher().show(host, 1, "", listener);
        new AdLauncher().show(host, 2, "not json", listener);

        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals(List.of("error", "error"), answers);
    }

    @Test
    public void dismissedLauncherLoadsNoAdLater() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher launcher = new AdLauncher();
        // The dialog's time sits under hidden keys, which read as empty here.
        launcher.show(host, 1, "{\"\":{\"\":3}}", null);
        launcher.dismiss();

        assertEquals(Duration.ZERO, Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void coinPopWithoutDialogInfoCloses() {
        RewardActivity pop = Robolectric.buildActivity(RewardActivity.class, new Intent()).setup().get();
        assertTrue(pop.isFinishing());
    }
}
