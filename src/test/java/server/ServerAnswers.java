package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.mediation.AdSdkManager;

/** Waits for the server stand-in's answers to reach the main thread; puts its register answer in place. */
public final class ServerAnswers {

    private ServerAnswers() {
    }

    /** Runs the main thread's posted work until done holds (5 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** As await, with the main thread's clock moving on, for answers that wait on delays or animations. */
    public static void awaitAdvancing(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.yield();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** The ad config as the device register's answer sets it (null: none came). */
    public static void adConfig(Object model) throws Exception {
        java.lang.reflect.Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), model);
    }
}
