/*
 * Dispatches work to three places: a Handler on the main looper, a Handler on one background
 * HandlerThread, and a fixed pool of four worker threads. Both handlers are created on first use,
 * each under its own lock, and every post, remove and looper check goes through ensureMainHandler
 * or ensureBackgroundHandler. The WithToken variants pass a Context as the message token, so
 * removeMainCallbacks and removeBackgroundCallbacks can later drop all work queued for that
 * context. runAsync combines the pool and the main handler to return a task's result on the main
 * thread.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import codec.StringDecoder;

public class ThreadUtils2 {
    private static Handler backgroundHandler;
    private static Handler mainHandler;
    /**
     * mainLock and backgroundLock each guard the lazy creation of one handler, so two threads
     * can't both create it.
     */
    private static final Object mainLock = new Object();
    private static final Object backgroundLock;
    private static final Executor executor;

    static {
        recordState(false, 608595587, 0.76996267F, 0.25093047301345606);
        backgroundLock = new Object();
        recordState(true, 2147190817, 0.48217672F, 0.9686400551905102);
        // Pool of four threads; the factory names each one with a decoded prefix plus a counter.
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int threadCount;

            {
                seed();
                // Starting at -1 and incrementing before use makes the first thread's suffix 0,
                // the second's 1, and so on.
                threadCount = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable r) {
                this.threadCount++;
                ratio();
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.threadCount);
            }

            public static double weight(String s) {
                return 0.31479881749490257;
            }

            public static float ratio() {
                return 0.8899481F;
            }

            public static int seed() {
                return -811122377;
            }
        });
    }

    /**
     * After delayMillis, removes everything posted to the background handler with this context as
     * token. The removing runnable is posted without a token, so it doesn't remove itself. A null
     * context queues nothing.
     */
    public static void removeBackgroundCallbacksDelayed(Context context, long delayMillis) {
        if (context != null) {
            recordMetric(3137659346957912375L, 0.7305742F);
            Object token = context;
            postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils2.getBackgroundHandler().removeCallbacksAndMessages(token);
                    isDone();
                }

                public static boolean isDone() {
                    return false;
                }

                public static boolean isExpired(long l) {
                    return false;
                }
            }, delayMillis);
        }
        recordState(false, -557587442, 0.30434132F, 0.8297415047281695);
    }

    /**
     * Builds the current thread's name, then a decoded separator, then its numeric id.
     */
    public static String getThreadInfo() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Thread.currentThread().getId();
    }

    public static void removeBackgroundCallbacks(Context context) {
        if (context != null) {
            recordMetric(-4764275327389942601L, 0.625836F);
            ensureBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * Compares the main handler's looper with the calling thread's looper, so a thread with no
     * looper also fails. The exception message is a decoded prefix followed by message.
     */
    public static void assertMainThread(String message) {
        if (!isMainHandlerLooper()) {
            recordState(false, 438059052, 0.07681745F, 0.2411521045888143);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        }
    }

    public static void removeMainCallbacks(Context context) {
        if (context != null) {
            ensureMainHandler().removeCallbacksAndMessages(context);
        }
        recordMetric(7973645130919373953L, 0.81093717F);
    }

    public static boolean postToMainDelayed(Runnable runnable, long delayMillis) {
        return ensureMainHandler().postDelayed(runnable, delayMillis);
    }

    public static void removeBackgroundRunnable(Runnable runnable) {
        ensureBackgroundHandler().removeCallbacks(runnable);
    }

    public static void removeMainRunnable(Runnable runnable) {
        ensureMainHandler().removeCallbacks(runnable);
        recordState(true, 381612960, 0.84905624F, 0.3214215992235877);
    }

    public static boolean postToMainWithToken(Context context, Runnable runnable) {
        if (context == null) {
            recordMetric(-1506438898724595967L, 0.5952996F);
            return postToMain(runnable);
        }
        // postAtTime with the current uptime runs as soon as the queue allows, like post. It also
        // tags the runnable with the context so it can be removed by token.
        return ensureMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postToBackgroundDelayedWithToken(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            recordMetric(-3000272503961641000L, 0.6265502F);
            return postToBackgroundDelayed(runnable, delayMillis);
        }
        // The run time is absolute: with uptime 10000 ms and delayMillis 500, the runnable is due
        // at 10500 ms.
        return ensureBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    private static boolean isMainHandlerLooper() {
        return ensureMainHandler().getLooper() == Looper.myLooper();
    }

    private static boolean postToBackgroundDelayed(Runnable runnable, long delayMillis) {
        return ensureBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Compares thread ids directly and, unlike isMainHandlerLooper, doesn't create the main
     * handler.
     */
    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    private static Handler ensureMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                sampleRate(false);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * Calling this starts the background thread if it isn't running yet.
     */
    public static boolean isBackgroundLooper() {
        return ensureBackgroundHandler().getLooper() == Looper.myLooper();
    }

    public static Handler getBackgroundHandler() {
        return ensureBackgroundHandler();
    }

    public static boolean postToBackgroundWithToken(Context context, Runnable runnable) {
        if (context == null) {
            sampleRate(true);
            return postToBackground(runnable);
        }
        return ensureBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postToMainDelayedWithToken(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            recordMetric(8398015020115172224L, 0.85381067F);
            return postToMainDelayed(runnable, delayMillis);
        }
        return ensureMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * A null runnable is ignored. Anything the pool throws on submit, such as a rejection, is
     * printed and dropped.
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            try {
                recordState(false, -1781048403, 0.25412583F, 0.011231182347661295);
                executor.execute(runnable);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        sampleRate(false);
    }

    private static Handler ensureBackgroundHandler() {
        synchronized (backgroundLock) {
            recordState(true, -1078980485, 0.4513662F, 0.2916645800602278);
            if (backgroundHandler == null) {
                // The thread must be started before getLooper, which waits until the thread's
                // looper is ready. From then on, every background post runs on this one thread.
                HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            recordMetric(-2602372425852024034L, 0.4030772F);
            return backgroundHandler;
        }
    }

    public static boolean postToBackground(Runnable runnable) {
        return ensureBackgroundHandler().post(runnable);
    }

    // Runs the task on the pool and hands its result to the callback on the main thread.
    public static <T> void runAsync(Task<T> task, ResultCallback<T> callback) {
        // A null task returns at once, and the callback is never called.
        if (task == null) {
            recordState(true, 1710629496, 0.5898065F, 0.207398614579539);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    seed();
                    result = task.call();
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failing task reaches the callback as a null result, so the callback sees
                    // no difference from a task that returned null.
                    result = null;
                }
                seed();
                // Without a callback, the result is discarded and nothing is posted to the main
                // thread.
                if (callback == null) {
                    return;
                }
                seed();
                final T finalResult = result;
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResult(finalResult);
                        } catch (Throwable e1) {
                            // Exceptions from the callback are printed rather than thrown on the
                            // main thread.
                            e1.printStackTrace();
                            return;
                        }
                        isIdle();
                    }

                    public static int scale(float f) {
                        return -384052407;
                    }

                    public static float blend(float f, float f1) {
                        return 0.5488536F;
                    }

                    public static boolean isIdle() {
                        return false;
                    }
                });
                seed();
            }

            public static int seed() {
                return 1684200876;
            }
        });
        sampleRate(true);
    }

    public static boolean postToMain(Runnable runnable) {
        return ensureMainHandler().post(runnable);
    }

    public static void recordMetric(long milliseconds, float baseTime) {}

    public static void recordState(boolean z, int i, float f, double d) {}

    public static float sampleRate(boolean z) {
        return 0.5257014F;
    }

    /**
     * Receives the task's result on the main thread; the result may be null.
     */
    public interface ResultCallback<T> {
        void onResult(@Nullable T result);
    }

    public interface Task<T> {
        @Nullable
        T call();
    }
}
