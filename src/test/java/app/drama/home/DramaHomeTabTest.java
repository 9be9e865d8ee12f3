package app.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.app.adsdk.data.bean.AdConfig3;
import com.app.drama.core.bean.DramaItem;
import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import app.drama.detail.DramaDetailActivity;
import app.drama.detail.DramaDetailActivity3;
import app.drama.detail.KsTubeDramaActivity;
import app.drama.source.DramaSourceTypes;
import app.modules.TtDramaHomeV1Module;
import app.navigation.TabManager;
import app.util.unlock.UnlockMigrator;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import network.AdNetwork;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;
import server.ServerAnswers;

/**
 * D1: the drama home tab of the server's tab list (CDP_DRAMA_HOME) builds its page, loads the
 * first classify list from the server, and a tap on a drama opens that drama's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTabTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private ActivityController<FragmentActivity> home;

    @After
    public void tearDown() {
        TabManager.getInstance().setNavigationList(null);
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private static Application start() {
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Utils.init(app);
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        return app;
    }

    @Test
    public void cdpHomeTabLoadsDramasAndATapOpensTheDetail() throws Exception {
        Application app = start();
        // the server's tab list, handed to TabManager as HomeTabsTest does (the ad config is off)
        AdConfig3 adConfig = new Gson().fromJson(AdNetwork.getInstance()
                .post(server.AppServer.start() + "sdk/register", "{}"), AdConfig3.class);
        TabManager.getInstance().setNavigationList(
                TabManager.getInstance().selectNavigationList(adConfig.getModel().getTemplate()));

        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        home.get().setContentView(R.layout.qfq_pager);
        TabManager.getInstance().initModules(home.get());
        IQfqModule tab = null;
        for (IQfqModule module : TabManager.getInstance().getModules()) {
            if ("CDP_DRAMA_HOME".equals(module.getConfig().getName())) {
                tab = module;
            }
        }
        assertNotNull(tab);
        tab.onModuleSelected(home.get(), true, true);
        Fragment page = tab.getFragment();
        assertTrue(page instanceof CdpDramaHomeV3Fragment);

        RecyclerView list = waitFor(() -> {
            if (!page.isAdded()) {
                return null;
            }
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                RecyclerView view = child.getView() == null ? null : child.getView().findViewById(R.id.recyclerView);
                if (child instanceof DramaClassifyFragment && view != null
                        && view.findViewHolderForAdapterPosition(0) != null) {
                    return view;
                }
            }
            return null;
        });
        DramaItem first = (DramaItem) ((DramaHomeAdapter) list.getAdapter()).getData().get(0);
        assertTrue(list.getAdapter().getItemCount() > 1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        Class<?> detail = first.source == DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() ? DramaDetailActivity3.class
                : first.source == DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType() ? KsTubeDramaActivity.class
                : DramaDetailActivity.class;
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(first.compilationsId, intent.getStringExtra("drama_id"));
    }

    /** D1: the CSJ drama home tab (TT_DRAMA_HOME_V1) shows the content SDK's dramas once it has started. */
    @Test
    public void csjHomeTabListsTheSdkDramasAndATapOpensTheDetail() {
        Application app = start();
        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = new TtDramaHomeV1Module().createFragment();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0 ? list : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaDetailActivity3.class.getName(), intent.getComponent().getClassName());
    }

    private static <T> T waitFor(Supplier<T> found) {
        long deadline = System.currentTimeMillis() + 10000;
        T result = found.get();
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            result = found.get();
        }
        assertNotNull("no answer", result);
        return result;
    }
}
