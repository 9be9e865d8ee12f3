/*
 * Tests that settings screens open from the places that start them. Each test triggers a
 * navigation, takes the started intent from the application's queue, checks its target class and
 * builds that activity with it. Covered are the home's route to the wallet settings, the settings
 * list's permission row, seven logo taps that open a debug page which rejects a wrong password,
 * and a user-center menu row that opens the about page. Any start made through StartFlow is ended
 * after each test.
 */
package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.core.home.settings.PermissionActivity;
import app.core.home.settings.SettingsActivity;
import app.feed.FeedItem;
import app.feed.UserCenter;
import app.navigation.FeedModule;
import app.debug.DebugInfoActivity;
import app.home.main.MainActivityBase;
import app.module.main.ui.setting.UserSettingActivity;
import app.module.main.ui.setting.UserSettingActivityV2;
import server.ServerAnswers;

/** S5: the settings screens open from where the code opens them; the debug page keeps its password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Its shadow's queue holds every intent started in the test, and openNext reads from that
     * queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<? extends Activity> start;

    @After
    public void endStart() throws Exception {
        if (start != null) {
            StartFlow.finish(start);
        }
    }

    /**
     * Takes the next started intent, asserts its target class and builds the activity with that
     * intent, so the intent's extras reach it.
     */
    private Activity openNext(Class<? extends Activity> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void homeRouteOpensWalletSettings() throws Exception {
        start = StartFlow.startToHome();
        MainActivityBase home = (MainActivityBase) start.get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start itself opened
        }
        // Only the intent from this call can be taken next, because the queue was drained above.
        home.navigateToPage("MyUserCenterActivity");
        Activity wallet = openNext(UserSettingActivityV2.class);
        // Coins come from ads: the balance row shows only while the ad turn is on, and the ad
        // config is off in this build (README), so the page shows its settings rows alone.
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_money).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void settingsListOpensPermissionsAndSevenLogoTapsOpenTheLockedDebugPage() {
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // measure(0, 0) and a 1080x1920 layout make the RecyclerView create and bind its rows;
        // without them getChildCount is 0 and there is nothing to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            // peek leaves the permission intent queued for openNext, while any other row's intent
            // is removed so it is not taken as the next screen. A row that starts nothing just
            // removes null.
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && PermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
                break;
            }
            shadowOf(app).getNextStartedActivity();
        }
        Activity permissions = openNext(PermissionActivity.class);
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.rv_list).getVisibility());

        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Activity debug = openNext(DebugInfoActivity.class);
        ((EditText) debug.findViewById(R.id.edit_pwd)).setText("wrong");
        debug.findViewById(R.id.btn_positive).performClick();
        // After the wrong password the password field stays visible, so the page stays locked.
        assertEquals(View.VISIBLE, debug.findViewById(R.id.edit_pwd).getVisibility());
    }

    @Test
    public void userCenterSettingsRowOpensTheAboutPage() throws Exception {
        server.AppServer.start();
        // Nothing in the tree fills the user-center menu; its holder takes the rows (title, action, icon) as the host gives them.
        UserCenter.getInstance().setMenuItems(Collections.singletonList(new FeedItem("设置", "settings", R.mipmap.ic_launcher)));
        // A bare FragmentActivity hosts the fragment from FeedModule.createFragment(). commitNow
        // attaches it before the looper idles and the list is read.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FeedModule().createFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = host.get().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Activity about = openNext(SettingsActivity.class);
        // The about page's version text must start with "v".
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("v"));
        // This host is not the StartFlow start, so the cleanup does not end it and it is destroyed
        // here.
        host.destroy();
    }
}
