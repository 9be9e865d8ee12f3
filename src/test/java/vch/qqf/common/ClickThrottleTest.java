/*
 * Checks QfqFunctionUtil's throttling with a shared counter. Calls under the same key within 2000
 * ms run once, different keys do not affect each other, and the window is measured on the main
 * looper's clock. It then checks that setClickEvent drops an immediate second click.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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
        // Two runs: the first doCheckInPacket call and the newcomer_load_video call. The repeat
        // within the window is dropped.
        assertEquals(2, runs[0]);

        // 2001 ms moves the looper clock just past the 2000 ms window, so the next call under the
        // same key runs.
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        QfqFunctionUtil.throttle("doCheckInPacket", () -> runs[0]++, 2000);
        assertEquals(3, runs[0]);

        View button = new View(RuntimeEnvironment.getApplication());
        QfqFunctionUtil.setClickEvent(button, () -> runs[0]++);
        button.performClick();
        button.performClick();
        assertEquals(4, runs[0]);
    }
}
