/*
 * Robolectric tests of the drama detail screens. Each test opens a detail the way a list's click
 * does, through DramaManager.sendReport, takes the activity intent that call starts, and builds
 * that activity from it. Episode numbers given to onDramaSetChanged are 1-based, while
 * playPosition and the panel's isLocked use 0-based positions, so episode 6 is position 5. Only
 * the reward-ad test sets the shared ad config, and it is cleared after every test.
 */
package app.drama.detail;

import static server.ServerAnswers.adConfig;
import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;


import com.app.adsdk.data.bean.AdConfig3;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.google.gson.Gson;
import com.drama.gatherforgood.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppConfigManager;
import app.drama.HomeScreens;
import app.drama.source.DramaSourceTypes;
import app.feed.UserCenter;
import app.model3.TaskConfig;
import app.pay.DramaManager;
import server.ServerAnswers;

/**
 * D2/D3: a CSJ drama opened as the lists open it plays its free episodes; a locked episode shows
 * the unlock panel, and the reward ad watched from it unlocks the next block and plays on.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private Application app;

    @Before
    public void setUp() throws Exception {
        server.AppServer.start();
        // the manifest's startup entry, then the privacy consent, which starts the content SDK
        app = HomeScreens.start();
        // the consent's release runs before any list opens a drama
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<DramaDetailActivity3> open(String id) {
        return open(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ, id, DramaDetailActivity3.class);
    }

    private <T extends DramaDetailActivity2> ActivityController<T> open(DramaSourceTypes.SourceTypeEnum source, String id, Class<T> screen) {
        // a list item's click, e.g. the history or follow list
        DramaManager.getInstance().sendReport(source.getType(), id, "history");
        // getNextStartedActivity takes the intent off Robolectric's started-activity queue, so
        // each open consumes exactly one start. The class check fails if the report opened a
        // different screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the detail is already in the
        // foreground when it is returned.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void playsEpisodesAndSavesThePosition() {
        ActivityController<DramaDetailActivity3> controller = open("3");
        DramaDetailActivity3 detail = controller.get();
        // Nothing is asserted until the detail's reportSent flag is set.
        awaitAdvancing(() -> detail.reportSent);
        assertFalse(detail.isFinishing());
        assertEquals(0, detail.currentEpisode);
        // The label counts from 1: currentEpisode 0 shows as 第1集.
        assertEquals("合集·《" + detail.playRecord.getLabel() + "》第1集", detail.selectionText.getText().toString());

        // "选集" → episode 3 (free) plays
        detail.findViewById(R.id.ll_drama_selection).performClick();
        assertEquals(View.VISIBLE, detail.dramaListView.getVisibility());
        // Episode 3 is passed 1-based and lands on position 2.
        detail.onDramaSetChanged(3);
        assertEquals(2, detail.playPosition);

        // The pause is what saves the record, so findDramaByType afterwards holds position 2 in
        // its retries field.
        controller.pause();
        TaskConfig saved = DramaManager.getInstance().findDramaByType("3", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ);
        assertEquals(2, saved.getRetries());
        controller.stop().destroy();
    }

    @Test
    public void lockedEpisodeUnlocksThroughRewardAd() throws Exception {
        // the ad config as the server's register answer brings it (ads load only once it is in)
        adConfig(new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class).getModel());
        GMMediationAdSdk.startUp();
        ActivityController<DramaDetailActivity3> controller = open("4");
        DramaDetailActivity3 detail = controller.get();
        awaitAdvancing(() -> detail.reportSent);
        // episode 6 is past the 5 free ones
        detail.onDramaSetChanged(6);
        assertEquals(View.VISIBLE, detail.blockView.getVisibility());
        // isLocked takes 0-based positions, so 5 is episode 6.
        assertTrue(detail.blockView.isLocked(5));

        detail.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        // The wait ends as soon as either the position moves or the panel hides; both are then
        // asserted separately.
        awaitAdvancing(() -> detail.playPosition == 5 || detail.blockView.getVisibility() != View.VISIBLE);
        assertEquals(5, detail.playPosition);
        assertEquals(View.GONE, detail.blockView.getVisibility());
        assertFalse(detail.blockView.isLocked(5));
        // One reward unlocks positions 5 and 6 (episodes 6 and 7) while position 7 stays locked,
        // so the block here is two episodes wide.
        assertFalse(detail.blockView.isLocked(6));
        assertTrue(detail.blockView.isLocked(7));
        controller.pause().stop().destroy();
    }

    @Test
    public void ksScreenPlaysEpisodeOne() {
        // the start's sign-in (the splash asks it), which the KS tube takes its user from; an
        // earlier test's user is let go, so the wait is for this sign-in's answer
        UserCenter.getInstance().setUserInfo(null);
        AppConfigManager.getInstance().requestWeChatLogin(app);
        awaitAdvancing(() -> UserCenter.getInstance().getUserInfo() != null);
        // 5001: a tube of the KS content SDK's catalogue
        ActivityController<KsTubeDramaActivity> controller = open(DramaSourceTypes.SourceTypeEnum.DRAMA_KS, "5001", KsTubeDramaActivity.class);
        KsTubeDramaActivity detail = controller.get();
        awaitAdvancing(() -> detail.reportSent);
        assertFalse(detail.isFinishing());
        // The KS screen starts at position 0, which the label shows as episode 1.
        assertEquals(0, detail.playPosition);
        assertEquals("合集·《" + detail.playRecord.getLabel() + "》第1集", detail.selectionText.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void cdpScreenPlaysEpisodeOne() {
        // 1002: a CDP compilation of the server's catalogue
        ActivityController<DramaDetailActivity> controller = open(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP, "1002", DramaDetailActivity.class);
        DramaDetailActivity detail = controller.get();
        awaitAdvancing(() -> detail.reportSent);
        assertFalse(detail.isFinishing());
        assertEquals(0, detail.playPosition);
        assertEquals("合集·《" + detail.playRecord.getLabel() + "》第1集", detail.selectionText.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void cdpLockedEpisodeStaysPausedOnReturn() {
        ActivityController<DramaDetailActivity> controller = open(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP, "1002", DramaDetailActivity.class);
        DramaDetailActivity detail = controller.get();
        awaitAdvancing(() -> detail.reportSent);
        // the player's one VideoView (the pager holds it behind the current page)
        Object player = ReflectionHelpers.getField(detail.findViewById(R.id.view_video), "videoView");
        VideoView video = ReflectionHelpers.getField(player, "videoView");
        assertTrue(video.isPlaying());
        // episode 6 is past the 5 free ones: it is paused behind the unlock panel
        detail.onDramaSetChanged(6);
        // Idles the main looper so any work onDramaSetChanged posted there has run before
        // isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.blockView.isLocked(5));
        assertFalse(video.isPlaying());

        // the screen goes to the background and comes back
        controller.pause().resume();
        assertFalse(video.isPlaying());
        controller.pause().stop().destroy();
    }

    @After
    public void configGone() throws Exception {
        // Runs after every test, including those that never set a config, so no config is left in
        // ServerAnswers for the next test.
        adConfig(null);
    }
}
