/*
 * A singleton wrapper around a Handler bound to the main Looper. post queues the task to run later
 * on the UI thread, even when it is called from that thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the cleaner's callbacks (boost, cache scan, delete) to the main thread.
 */
public final class UiExecutor {

    private static final UiExecutor INSTANCE = new UiExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UiExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
