/*
 * Runs tasks on the main looper through one shared Handler; post runs the task inline when the
 * caller is already on the main thread, so it can run ahead of tasks queued earlier, while
 * postDelayed always queues.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread: at once when already there, else posted to it. */
public final class MainThreadRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }
}
