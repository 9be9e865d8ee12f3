package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.support.ThreadUtils2;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The guard against double claims: under one key an action runs once per window
 * (CheckInActivity "doCheckInPacket", 2000 ms), and a double tap on a view runs its action once.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {

    @Test
    public void oneRunPerKeyAndWindow() {
        int[] runs = {0};
        QfqFunctionUtil.throttle("doCheckInPacket", () -> runs[0]++, 2000);
        QfqFunctionUtil.throttle("doCheckInPacket", () -> runs[0]++, 2000);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> runs[0]++, 2000);
        assertEquals(2, runs[0]);

        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        QfqFunctionUtil.throttle("doCheckInPacket", () -> runs[0]++, 2000);
        assertEquals(3, runs[0]);

        View button = new View(RuntimeEnvironment.getApplication());
        QfqFunctionUtil.setClickEvent(button, () -> runs[0]++);
        button.performClick();
        button.performClick();
        assertEquals(4, runs[0]);
    }

    /** A task posted for a context is dropped when that context's tasks are removed. */
    @Test
    public void tasksPostedForAContextAreRemovedForIt() {
        int[] runs = {0};
        ThreadUtils2.postToMainDelayedWithToken(RuntimeEnvironment.getApplication(), () -> runs[0]++, 100);
        ThreadUtils2.removeMainCallbacks(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper(101, TimeUnit.MILLISECONDS);
        assertEquals(0, runs[0]);
    }
}
