/*
 * Runs the app's real start under Robolectric and prints what a user would see. It fakes a running
 * app task and creates the manifest's content providers. It then follows the launcher intent from
 * screen to screen, for at most eight hops, building each started activity and printing its
 * visible texts. When a screen has the privacy checkbox and agree button, it ticks and agrees,
 * then hands the result back to the screen before it. At the end it prints the home's tab titles,
 * destroys every screen and empties AppConfigManager's callbacks list through reflection.
 */
package com.drama.gatherforgood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import ad.feed.view.QfqTabPagerView;
import app.config.AppConfigManager;
import app.main.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's start in its host, Robolectric (README: start command). Runs the Application and
 * the launcher activity, follows the screens that they open, and prints each screen and its texts.
 * Not a test: surefire runs it only when named with -Dtest=ProgramStart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, before any screen is built, so the screens that call the app
        // server during their start get answers.
        server.AppServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launcher runs in the app's task, as on a device (the splash checks for it).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.isRunning = true;
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(appTask));
        // The manifest's providers (androidx.startup's initializers, the file provider), as a device creates them.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A null providers array, when the manifest declares none, becomes an empty one so the
        // loop does nothing. create(provider) passes the manifest's ProviderInfo to each provider
        // as it is created.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // Resolves the activity declared for the launcher; null means there is none, and the run
        // ends after the message.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("No launcher activity is declared.");
            return;
        }
        Activity home = null;
        Activity previous = null;
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        // The walk ends when nothing further was started (null intent), when an intent names no
        // explicit component, or after 8 hops, which bounds a start that keeps opening screens.
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 8; hop++) {
            Class<? extends Activity> type;
            try {
                // A class that exists but is not an Activity makes asSubclass throw
                // ClassCastException out of the run; only a missing class ends it with a message.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Screen " + intent.getComponent().getClassName() + " is not in the build yet.");
                return;
            }
            // The started intent is passed in so the screen sees the extras its starter put there.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            Activity activity = screen.get();
            // Advances the main looper's clock 5 seconds and runs what became due, so delayed
            // posts from the screen's start run before its texts are read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            screens.add(screen);
            // Holds the first screen built, the launcher; it is only treated as the home later if
            // it is a HomeActivity.
            home = home == null ? activity : home;
            System.out.println("Screen: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            printTexts(activity);
            View agree = activity.findViewById(R.id.tv_positive);
            // The privacy screen is recognised by a CheckBox at cb_privacy plus an agree view. It
            // is answered only when an earlier screen exists to receive the result.
            if (activity.findViewById(R.id.cb_privacy) instanceof CheckBox && agree != null && previous != null) {
                // The privacy screen: tick the box and tap "agree" as a user does; the screen that
                // asked (the splash) gets the answer and the start goes on.
                System.out.println("  tap: tick + " + ((TextView) agree).getText());
                ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
                agree.performClick();
                // The separately built screens do not pass results to each other, so the privacy
                // screen's result code goes to the previous screen by hand, with the same intent
                // that started it.
                shadowOf(previous).receiveResult(intent, shadowOf(activity).getResultCode(), null);
                // 20 seconds of looper time lets the previous screen's delayed follow-up steps run
                // before its finishing state is printed.
                ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
                System.out.println("Screen: " + previous.getClass().getName() + (previous.isFinishing() ? " (finished)" : ""));
            }
            previous = activity;
            // Takes the oldest intent started and not yet taken. Intents are followed one per hop
            // in the order they were started, so a second one started in the same hop becomes the
            // next hop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // instanceof is false for null, so a run with no screens or with another launcher prints
        // no home line.
        if (home instanceof HomeActivity) {
            QfqTabPagerView tabs = ((HomeActivity) home).tabPager;
            System.out.println("Home: " + home.getClass().getName() + (((HomeActivity) home).homeShown ? " (shown)" : " (hidden)"));
            List<String> titles = new ArrayList<>();
            // The null check in the loop condition makes a home without a tab pager give an empty
            // list, and so the "none" line.
            for (int i = 0; tabs != null && i < tabs.getPageSize(); i++) {
                titles.add(tabs.getModule(i).getConfig().getTitle());
            }
            System.out.println("  tabs: " + (titles.isEmpty() ? "none (the tab config comes with the ad config)" : titles));
        }
        // The app closes: its screens end and the start callbacks the home left on
        // AppConfigManager go with the process.
        for (ActivityController<? extends Activity> screen : screens) {
            // Every screen is destroyed first, so its lifecycle has ended before the callbacks it
            // left behind are dropped.
            screen.destroy();
        }
        // The private field is reached by name. Renaming it, or changing it from a List, breaks
        // this at run time with NoSuchFieldException or ClassCastException.
        java.lang.reflect.Field callbacks = AppConfigManager.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((List<?>) callbacks.get(AppConfigManager.getInstance())).clear();
    }

    /**
     * Texts come from the decor view in depth-first order. Newlines are turned into spaces so each
     * text prints on one line, and texts longer than 40 characters are cut: a 50-character text
     * prints its first 40 followed by "...".
     */
    private static void printTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            text = text.replace('\n', ' ');
            System.out.println("  text: " + (text.length() > 40 ? text.substring(0, 40) + "..." : text));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree. Empty texts
        // are skipped below.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
