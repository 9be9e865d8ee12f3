/*
 * Drives the program's start to its home for tests. startToHome fakes the app task, creates the
 * providers, and builds the launcher. It then builds the splash the launcher started and, if the
 * splash started a privacy screen, ticks, agrees and hands the result back. It returns once the
 * splash is finishing. Callers keep the returned controller and pass it to finish in their
 * cleanup, which destroys it and clears AppConfigManager's callbacks. The task and the providers
 * are set up before any activity is built.
 */
package com.drama.gatherforgood.start;

import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.awaitAdvancing;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.widget.CheckBox;

import com.drama.gatherforgood.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

import app.config.AppConfigManager;

/** Runs the program's start as a user does: launcher, splash, privacy "agree", splash end. */
final class StartFlow {

    /**
     * Only static helpers; never instantiated.
     */
    private StartFlow() {
    }

    /**
     * The returned launcher controller is the home; tests cast its activity to their home type.
     */
    static ActivityController<? extends Activity> startToHome() throws Exception {
        server.AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        runInOwnTask(app);
        installProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The launcher's setup must have started the splash, whose intent is taken here.
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(splashIntent.getComponent().getClassName()).asSubclass(Activity.class), splashIntent).setup();
        Intent privacyIntent = shadowOf(app).getNextStartedActivity();
        // When the splash started no further screen, the consent step is skipped and only the wait
        // below runs.
        if (privacyIntent != null) {
            Activity privacy = Robolectric.buildActivity(
                    Class.forName(privacyIntent.getComponent().getClassName()).asSubclass(Activity.class), privacyIntent)
                    .setup().get();
            ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
            privacy.findViewById(R.id.tv_positive).performClick();
            // The privacy screen's result reaches the splash by hand, with the intent that started
            // it, since these separately built activities do not pass results.
            shadowOf(splash.get()).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), null);
        }
        // The splash goes on when the server's answer to its pre-login (v1/getuser) has come.
        awaitAdvancing(() -> splash.get().isFinishing());
        // The splash controller is not kept, so finish later destroys only the home.
        return home;
    }

    /**
     * Ends a started home as a closed app would: destroys it and drops the start callbacks it
     * registered on AppConfigManager (which keeps them for the process), so the next test's start
     * reaches only its own home.
     */
    static void finish(ActivityController<? extends Activity> home) throws Exception {
        // The home is destroyed before its callbacks are dropped, so its lifecycle has ended
        // first.
        home.destroy();
        // The private "callbacks" field is reached by name. Renaming it, or changing it from a
        // List, fails at run time.
        java.lang.reflect.Field callbacks = AppConfigManager.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((java.util.List<?>) callbacks.get(AppConfigManager.getInstance())).clear();
    }

    /** The manifest's providers (androidx.startup's initializers, the file provider), as a device creates them. */
    static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A null array, when the manifest declares no providers, becomes an empty one. Each
        // provider is created with its manifest ProviderInfo.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The launcher runs in the app's task, as on a device (the splash checks for it). */
    static void runInOwnTask(Application app) {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        // One running task with one activity is what the ActivityManager shadow then reports as
        // the app's only task.
        info.isRunning = true;
        info.numActivities = 1;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }
}
