/*
 * Tests the privacy screen that the splash opens on a fresh start. The splash is set up, the
 * intent it started is taken from the application's queue, and that intent is built as
 * PrivacyActivity. One test shows that agree does nothing until the box is ticked, then finishes
 * with RESULT_OK and records consent. The other rejects, exits with RESULT_CANCELED and hands that
 * result to the splash, which then finishes.
 */
package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.drama.gatherforgood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import database.GatherApp;

/** S1/S2: the application starts, the splash asks for consent; agree needs the tick; reject, then exit. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    /**
     * Kept so that the cancel result can be handed back to the splash together with the request it
     * answers.
     */
    private Intent privacyIntent;

    private Activity openPrivacyFromSplash(ActivityController<DefaultSplashActivity> splash) {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the oldest started intent not yet taken; the splash's setup must have started
        // PrivacyActivity first for the assertion to pass.
        privacyIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacyIntent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
    }

    @Test
    public void agreeStoresConsentAndReturnsOk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GatherApp);
        ActivityController<DefaultSplashActivity> splash = Robolectric.buildActivity(DefaultSplashActivity.class).setup();
        Activity privacy = openPrivacyFromSplash(splash);

        privacy.findViewById(R.id.tv_positive).performClick();
        // Without the tick, the agree tap leaves the screen open.
        assertFalse(privacy.isFinishing());

        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // hasAgreedPrivacy reads the consent stored for the context, which only the ticked agree
        // sets.
        assertTrue(PrivacyActivity.hasAgreedPrivacy(privacy));
    }

    @Test
    public void rejectShowsSecondViewAndExitCancelsTheStart() {
        ActivityController<DefaultSplashActivity> splash = Robolectric.buildActivity(DefaultSplashActivity.class).setup();
        Activity privacy = openPrivacyFromSplash(splash);

        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertFalse(privacy.isFinishing());

        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasAgreedPrivacy(privacy));

        // The separately built activities do not pass results to each other, so the cancel result
        // reaches the splash by hand.
        shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.get().isFinishing());
    }
}
