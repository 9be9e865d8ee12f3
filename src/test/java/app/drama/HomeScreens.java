/*
 * Static helpers for the Robolectric tests that reach the home screens. start brings up the app's
 * store, database and content SDK. registerTabs fetches the server's register answer and turns it
 * into TabManager's tab list. selectTab builds that list's modules in a host and selects one, and
 * closeTabs undoes both. TabManager is a shared singleton, so a list set by openTab or
 * setNavigationList stays for later tests until closeTabs runs. pullUp and pullDown send a finger
 * drag through the window's touch dispatch, so the list gets the gesture the way the screen
 * delivers it.
 */
package app.drama;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import app.navigation.TabManager;
import app.util.unlock.UnlockMigrator;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import network.AdNetwork;
import server.ServerAnswers;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

/** The app started to its home's tabs as the server's register answers them, and a finger's drag over a list. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** The app's start as far as the home needs it: consent given, store, database, content SDK. */
    public static Application start() {
        Application app = ApplicationProvider.getApplicationContext();
        // A fixed ANDROID_ID is written before any initializer runs, so anything reading the
        // device id during start sees the same value in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Utils.init(app);
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        // The content SDK's startup component is run by hand before the consent, because the
        // consent is what releases it.
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // the consent's release, which the main looper runs after the start
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /**
     * Puts the server's device-register answer in place (the ad start that would ask for it is not
     * called, see README) and returns the tab list that TabManager selects from it.
     */
    public static AdConfig2.BottomNavigationList registerTabs() throws Exception {
        // Posts an empty JSON body to the sdk/register path on the test server, whose address is
        // the string AppServer.start() returns, and parses the reply as AdConfig3.
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(server.AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        // The model is handed to ServerAnswers first, so code that reads the register answer finds
        // it. Its template then picks the tab list that TabManager returns.
        ServerAnswers.adConfig(adConfig.getModel());
        return TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate());
    }

    /** Builds the tabs of TabManager's list in host and selects the one named name; returns its page. */
    public static Fragment selectTab(FragmentActivity host, String name) {
        // The pager layout is set before initModules runs on host, and initModules works from
        // TabManager's current list. Without a list set first (see openTab), the loop below finds
        // nothing.
        host.setContentView(R.layout.qfq_pager);
        TabManager.getInstance().initModules(host);
        IQfqModule tab = null;
        // There is no break, so if two modules share a name the last one wins. assertNotNull fails
        // with the name as its message when none matches.
        for (IQfqModule module : TabManager.getInstance().getModules()) {
            if (name.equals(module.getConfig().getName())) {
                tab = module;
            }
        }
        assertNotNull(name, tab);
        tab.onModuleSelected(host, true, true);
        return tab.getFragment();
    }

    /** The register's tab list in place, then the tab named name selected in host; returns its page. */
    public static Fragment openTab(FragmentActivity host, String name) throws Exception {
        // The list must be set before selectTab, because initModules reads it. Pair every openTab
        // with closeTabs, since the list stays on the singleton.
        TabManager.getInstance().setNavigationList(registerTabs());
        return selectTab(host, name);
    }

    /** Takes the register's answer and its tab list away again. */
    public static void closeTabs() throws Exception {
        // Both are set to null so the next test starts with no tab list and no register answer.
        TabManager.getInstance().setNavigationList(null);
        ServerAnswers.adConfig(null);
    }

    /** Pulls the list up from its last row, by half the window's height. */
    public static void pullUp(RecyclerView list) {
        // Needs an adapter; getItemCount() - 1 is the last row's index. The main looper is then
        // moved 100 ms forward so the scroll settles before the drag begins.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A negative dy moves the finger up; on a 1920-pixel-high window it is -960 pixels.
        drag(list, -list.getRootView().getHeight() / 2);
    }

    /** Pulls the list down from its top, by half the window's height. */
    public static void pullDown(RecyclerView list) {
        // This does not scroll first, so it drags from wherever the list already is. A positive dy
        // moves the finger down.
        drag(list, list.getRootView().getHeight() / 2);
    }

    /** Touches the middle of the list and moves by dy, dispatched to its window as the screen would. */
    private static void drag(View list, int dy) {
        // Coordinates are taken in window space with getLocationInWindow, because the events go to
        // the root view rather than to the list itself.
        View window = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are twenty moves, 16 ms apart, each a twentieth of dy further. For dy = -960 the
        // finger goes 48 px up per step, and UP comes at 336 ms at the full dy.
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 21 * 16L, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
