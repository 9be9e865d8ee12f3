package app.ads;

import android.os.Handler;
import android.os.Looper;

/** A main-thread timer for the ad pages' countdowns and delayed shows. */
public class AdSession extends Handler {

    public AdSession() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Cancels a scheduled task. */
    public void cancel(Runnable task) {
        removeCallbacks(task);
    }
}
