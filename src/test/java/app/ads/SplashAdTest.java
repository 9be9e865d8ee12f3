package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import server.ServerAnswers;

/**
 * A4: the launcher's splash ad, with no ad config, asks a second time and then reports failure, once.
 * The ad SDK's start calls back its waiters once the config request answers, even when it fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashWithoutAdRetriesThenFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdSlot2 slot = new AdSlot2();
        slot.setListener(new AdSlot2.Listener() {
            public void onClosed(boolean show) { events.add("closed"); }
            public void onFailed(String msg) { events.add("failed"); }
            public void onDone() { events.add("done"); }
        });
        slot.show(activity, "splash", 3000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        assertEquals(List.of("failed"), events);
    }

    @Test
    public void readyCallbacksRunWhenTheConfigRequestFailed() throws Exception {
        // Nothing listens on port 1, so the config request fails.
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1/");
        try {
            List<String> called = new ArrayList<>();
            AdStartup.start(Robolectric.buildActivity(Activity.class).setup().get());
            AdStartup.whenReady(() -> called.add("before"));
            ServerAnswers.await(() -> !called.isEmpty());
            AdStartup.whenReady(() -> called.add("after"));
            assertEquals(List.of("before", "after"), called);
        } finally {
            if (server == null) System.clearProperty("app.server");
            else System.setProperty("app.server", server);
        }
    }
}
