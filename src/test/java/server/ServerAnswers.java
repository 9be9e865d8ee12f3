package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import ads.mediation.AdSdkManager;
import network.ApiClient;

/** Waits for the server stand-in's answers to reach the main thread; puts its register answer in place. */
public final class ServerAnswers {
    /** The app's requests (network.ApiClient) whose answer is not yet posted to the main thread. */
    private static final AtomicInteger unanswered = new AtomicInteger();

    private ServerAnswers() {
    }

    /**
     * For the tests whose screens ask the server: each test ends once every request it sent has
     * posted its answer to the main thread, where Robolectric's reset drops it with the rest of
     * the test's queued work. An answer still on its way would otherwise run in a later test,
     * against this test's views, after that reset has also dropped the sync barriers of windows
     * still waiting for a layout: dismissing such a dialog then throws.
     */
    public static TestRule answered() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                countRequests();
                try {
                    test.evaluate();
                } finally {
                    // 25 s at most: the client itself gives up after 10 s to connect and 10 s to read.
                    for (int i = 0; i < 2500 && unanswered.get() > 0; i++) {
                        Thread.sleep(10);
                    }
                }
                assertTrue("answers still on their way", unanswered.get() == 0);
            }
        };
    }

    /** Counts the requests that the app's HTTP client hands to its threads, until each has posted its answer. */
    private static synchronized void countRequests() throws ReflectiveOperationException {
        Field field = ApiClient.class.getDeclaredField("executor");
        field.setAccessible(true);
        ExecutorService threads = (ExecutorService) field.get(ApiClient.getInstance());
        if (!(threads instanceof Counting)) {
            field.set(ApiClient.getInstance(), new Counting(threads));
        }
    }

    private static final class Counting extends AbstractExecutorService {
        private final ExecutorService threads;

        Counting(ExecutorService threads) {
            this.threads = threads;
        }

        @Override
        public void execute(Runnable request) {
            unanswered.incrementAndGet();
            threads.execute(() -> {
                try {
                    request.run();
                } finally {
                    unanswered.decrementAndGet();
                }
            });
        }

        @Override
        public void shutdown() {
            threads.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return threads.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return threads.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return threads.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return threads.awaitTermination(timeout, unit);
        }
    }

    /** Whether every request that the app sent has posted its answer (with the rule answered()). */
    public static boolean allAnswered() {
        return unanswered.get() == 0;
    }

    /** Runs the main thread's posted work until done holds (20 s at most: a busy machine answers late). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** As await, with the main thread's clock moving on, for answers that wait on delays or animations. */
    public static void awaitAdvancing(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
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
