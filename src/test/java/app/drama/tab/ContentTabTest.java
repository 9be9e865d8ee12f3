package app.drama.tab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.IDPWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.braretro.content.sdk.QfqCsjContentInitializer;
import vch.qqf.common.QfqBaseInitializer;

/**
 * D14: a content-SDK tab (the TT_DRAW_VIDEO_FULL_SCREEN module) shows the SDK's draw-video widget
 * in its page once the content SDK has started.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {

    @Test
    public void drawVideoTabShowsTheSdkWidget() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = new DrawVideoFullScreenModule().createFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        long deadline = System.currentTimeMillis() + 10000;
        while (!hasWidget(page) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertTrue(hasWidget(page));
        controller.pause().stop().destroy();
    }

    private static boolean hasWidget(Fragment page) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof IDPWidget && child.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
