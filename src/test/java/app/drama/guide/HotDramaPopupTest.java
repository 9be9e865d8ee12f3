/*
 * Starts the CSJ content SDK by hand, waits for its init callback, then opens DramaHomeV1Activity
 * with no extras and keeps clicking its watch button until it starts an activity. The started
 * intent must be the CSJ detail, marked as coming from the popup and carrying a drama id from 1 to
 * 24, and the popup must be finishing. waitFor drives the main looper against a wall-clock
 * deadline and yields between passes so work on other threads can progress.
 */
package app.drama.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.content.ContentSdkInitializer;
import app.drama.detail.DramaDetailActivity3;
import app.main.drama.feature.ui.guide.DramaHomeV1Activity;
import callback.InitCallback;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import vch.qqf.common.QfqBaseInitializer;
import server.ServerAnswers;

/**
 * The CSJ hot-drama popup the home opens for TT_DRAMA_HOME_V1: once the content SDK has started it
 * offers one drama, and watching without an ad type opens that drama's detail player.
 */
@RunWith(RobolectricTestRunner.class)
public class HotDramaPopupTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void watchOpensTheOfferedDrama() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the ad SDK's device registration starts the top-activity tracking at app start (the
        // popup's watch opens the detail from the top activity)
        Utils.init(app);
        // the manifest's startup entry, then the user's privacy consent, which starts the content SDK
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // One-element arrays, so the anonymous callback can write results that the test reads.
        boolean[] started = {false};
        String[] error = {null};
        // Idles first so the consent's release has run before the callback is registered.
        shadowOf(Looper.getMainLooper()).idle();
        ContentSdkInitializer.getInstance().registerCallback(app, new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
                error[0] = code + " " + msg;
            }
        });
        waitFor(() -> started[0] || error[0] != null);
        // When the SDK fails, its code and message become the assertion message.
        assertTrue(error[0], started[0]);

        // the home starts it without the extra when no ad is configured (adType -1)
        DramaHomeV1Activity popup = Robolectric.buildActivity(DramaHomeV1Activity.class,
                new Intent(app, DramaHomeV1Activity.class)).setup().get();
        // the watch button does nothing until the offered drama has arrived
        waitFor(() -> {
            // Clicks again on every pass. peekNextStartedActivity looks without taking, so the
            // intent is still there for getNextStartedActivity below.
            popup.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });

        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(DramaDetailActivity3.class.getName(), detail.getComponent().getClassName());
        assertEquals("热播短剧弹窗", detail.getStringExtra("from"));
        // parseLong fails the test if the extra is missing or not numeric.
        long id = Long.parseLong(detail.getStringExtra("drama_id"));
        assertTrue(id >= 1 && id <= 24);
        assertTrue(popup.isFinishing());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Allows 20 s of wall-clock time, and each pass moves the main looper's clock 1 s forward.
        // On timeout it returns silently, and the assertion that follows fails instead.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.yield();
        }
    }
}
