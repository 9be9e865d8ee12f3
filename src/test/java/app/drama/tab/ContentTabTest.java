/*
 * Robolectric tests of the content-SDK pages. Each test first runs QfqCsjContentInitializer
 * through AppInitializer and signals privacy confirmation. It then adds a module's fragment to an
 * activity and waits until hasWidget finds an added child fragment that implements IDPWidget. Two
 * tests swap the static instances of ContentSdkInitializer and SdkInitManager through
 * ReflectionHelpers to keep the SDK from being started. One of them checks that hiding and showing
 * a news page retries the start; the other checks that a novel page removed early drops the late
 * answer.
 */
package app.drama.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.awaitAdvancing;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.IDPWidget;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ads.content.ContentSdkInitializer;

import cn.braretro.content.sdk.QfqCsjContentInitializer;
import sdk.init.SdkInitManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * D14: the content-SDK tabs (TT_DRAW_VIDEO_FULL_SCREEN, TT_DRAMA_HOME) show the SDK's widget
 * in their page once the content SDK has started; the widget screens the modules open do likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {

    /**
     * Both tab modules build their fragments directly with createFragment, and each fragment gets
     * its own host, destroyed before the next module.
     */
    @Test
    public void drawVideoTabShowsTheSdkWidget() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();

        for (QfqFragmentModule module : new QfqFragmentModule[]{new DrawVideoFullScreenModule(), new DramaHomeModule()}) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            Fragment page = module.createFragment();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, page).commitNow();
            // awaitAdvancing is needed because the widget appears only after the SDK start
            // answers.
            awaitAdvancing(() -> hasWidget(page));
            controller.pause().stop().destroy();
        }
    }

    /** D14: each widget module set to open a page (action 1) starts its screen, which shows the SDK widget. */
    @Test
    public void widgetScreensShowTheSdkWidget() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // The home activity gets the qfq_pager layout and is the activity passed to
        // onModuleSelected.
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        home.get().setContentView(R.layout.qfq_pager);
        QfqFragmentModule[] modules = {new DrawVideoFullScreenModule(), new DrawLiveModule(), new LivePreviewModule(),
                new NewsFullScreenModule(), new NewsOneTabModule()};
        for (QfqFragmentModule module : modules) {
            // With action 1, selecting the module starts a screen. Its intent is read back from
            // the application's shadow and built as the FragmentActivity subclass it names.
            module.init(app, new Gson().fromJson("{\"action\":1}", QfqModuleConfig.class));
            module.onModuleSelected(home.get(), true, true);
            Intent intent = shadowOf(app).getNextStartedActivity();
            ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup();
            // The widget page is expected in the screen's R.id.content container.
            Fragment page = screen.get().getSupportFragmentManager().findFragmentById(R.id.content);
            // Polls for up to 20 s of real time, each turn advancing looper time by 200 ms; the
            // class name in the failure message says which screen had no widget.
            long deadline = System.currentTimeMillis() + 20000;
            while (!hasWidget(page) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            }
            assertTrue(intent.getComponent().getClassName(), hasWidget(page));
            screen.pause().stop().destroy();
        }
        home.pause().stop().destroy();
    }

    /** D14: a news page whose content SDK start failed loads the widget once it is hidden and shown again. */
    @Test
    public void newsPageRetriesAFailedStart() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the started manager so it can be put back once the page has failed.
        SdkInitManager started = SdkInitManager.getInstance();
        // A content SDK not started yet: its start answers 401.
        ReflectionHelpers.setStaticField(ContentSdkInitializer.class, "instance", new ContentSdkInitializer());
        // Fresh instances replace both singletons for the page's first start.
        ReflectionHelpers.setStaticField(SdkInitManager.class, "instance", new SdkInitManager());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = new NewsFullScreenModule().createFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The failed start leaves the page without a widget.
        assertFalse(hasWidget(page));

        // With the started manager back in place, the pause and resume below hide and show the
        // page, and its retry must load the widget.
        ReflectionHelpers.setStaticField(SdkInitManager.class, "instance", started);
        controller.pause().resume();
        awaitAdvancing(() -> hasWidget(page));
        controller.pause().stop().destroy();
    }

    /** D14: a novel tab closed before the content SDK has started drops the start's late answer. */
    @Test
    public void novelTabClosedBeforeTheStartDropsTheAnswer() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        // A content SDK not started yet, whose config is still to be read: the start answers later.
        ContentSdkInitializer starting = new ContentSdkInitializer();
        ReflectionHelpers.setStaticField(ContentSdkInitializer.class, "instance", starting);
        SdkInitManager started = SdkInitManager.getInstance();
        SdkInitManager loading = new SdkInitManager();
        // The new manager gets the started manager's private sdkInfo through setSdkInfo before it
        // replaces the singleton.
        loading.setSdkInfo(app, true, ReflectionHelpers.getField(started, "sdkInfo"));
        ReflectionHelpers.setStaticField(SdkInitManager.class, "instance", loading);
        try {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            Fragment page = new NovelListModule().createFragment();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // The page is removed at once, before the start has answered.
            controller.get().getSupportFragmentManager().beginTransaction().remove(page).commitNow();

            // The private initialized flag of this initializer turns true when its start finishes.
            // Idling afterwards delivers the late answer to the removed page, which must drop it
            // without throwing.
            AtomicBoolean done = ReflectionHelpers.getField(starting, "initialized");
            awaitAdvancing(done::get);
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
        } finally {
            // Restores the started manager even if the test fails.
            ReflectionHelpers.setStaticField(SdkInitManager.class, "instance", started);
        }
    }

    /**
     * True when some child fragment of the page implements IDPWidget and is added; a widget that
     * is created but not yet added does not count.
     */
    private static boolean hasWidget(Fragment page) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof IDPWidget && child.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
