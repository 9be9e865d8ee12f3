package com.drama.gatherforgood.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.drama.gatherforgood.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Runs the program's start as a user does: launcher, splash, privacy "agree", splash end. */
final class StartFlow {

    private StartFlow() {
    }

    static ActivityController<? extends Activity> startToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(splashIntent.getComponent().getClassName()).asSubclass(Activity.class), splashIntent).setup();
        Intent privacyIntent = shadowOf(app).getNextStartedActivity();
        if (privacyIntent != null) {
            Activity privacy = Robolectric.buildActivity(
                    Class.forName(privacyIntent.getComponent().getClassName()).asSubclass(Activity.class), privacyIntent)
                    .setup().get();
            ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
            privacy.findViewById(R.id.tv_positive).performClick();
            shadowOf(splash.get()).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), null);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        return home;
    }
}
