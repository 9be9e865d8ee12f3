/*
 * Drops calls that come too soon after the last run under the same key. setClickEvent sends a
 * view's taps through throttle with a 500 ms gap; throttle can also be called directly with any
 * key and gap. Times come from elapsedRealtime, which counts through deep sleep and ignores
 * wall-clock changes. Last-run times sit in two static maps, so throttling is process-wide.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttling shared by the app's screens.
 */
public class QfqFunctionUtil {

    /** Taps on one view closer together than this are dropped (double-click guard). */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Entries with non-view keys stay for the life of the process.
     */
    private static final Map<Object, Long> lastRunTimes = new HashMap<>();

    /** View keys are held weakly so closed screens and their views can be collected. */
    private static final Map<Object, Long> lastViewRunTimes = new WeakHashMap<>();

    /**
     * Runs the action when the view is clicked, ignoring repeated taps within {@link #CLICK_INTERVAL}.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs the action unless it already ran under the same key less than intervalMs ago.
     * The key is a name or the view the action belongs to.
     */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Map<Object, Long> times = key instanceof View ? lastViewRunTimes : lastRunTimes;
        Long last = times.get(key);
        // Example with a 500 ms gap: a run at 1000 ms and a call at 1400 ms gives 400 < 500, so
        // the call is dropped and 1000 stays stored; a call at 1500 runs.
        if (last != null && now - last < intervalMs) {
            return;
        }
        // The time is stored before running, so a dropped call never moves the window, and a null
        // action still starts one.
        times.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
