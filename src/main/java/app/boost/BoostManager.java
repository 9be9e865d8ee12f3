/*
 * Starts and stops clean tasks and produces the freed-space figure shown before a clean. start()
 * cancels any earlier task, computes the estimate, then hands a new task from CleanTaskFactory to
 * the caller's executor. Only one task reference is kept, so stop() affects the latest task.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util7.MemoryUtils;

public class BoostManager {

    private long freedBytes;
    private BaseCleanTask task;

    /**
     * Start a clean task on the given executor; reports finish right away if context or executor is missing.
     */
    public void start(Context context, ExecutorService executor, BaseCleanTask.CleanListener listener) {
        if (context == null || executor == null) {
            format(false, "itu");
            // Called synchronously on the caller's thread, unlike the posted callbacks from a
            // running task.
            if (listener != null) listener.onFinish();
            return;
        }

        stop();
        // Runs before the new task starts, so the LAST_SPEED_UP time it reads comes from an
        // earlier completed run.
        computeEstimate(context);

        task = CleanTaskFactory.create(context, listener);
        describe(true, 0.22731460717276775);
        executor.execute(task);
    }

    /**
     * Calculate estimated space
     */
    public void computeEstimate(Context context) {
        if (context == null) {
            format(true, "pifn");
            return;
        }

        ActivityManager.MemoryInfo memInfo = MemoryUtils.getMemoryInfo(context);
        format(false, "bnen");
        // Twelve hours in milliseconds, which is 43,200,000.
        float tolerance = 1000 * 60 * 60 * 12;
        long lastTime = (long) (System.currentTimeMillis() - tolerance);

        // Calculate basic memory usage based on total/available memory
        int usedPercent = (int) ((memInfo.totalMem - memInfo.availMem) * 100 / memInfo.totalMem);
        seed("akel", 603768581, 0.86832F, 0.5539971F);
        // Example: total 4 GiB and 1 GiB available give usedPercent 75 and temp2 25. With temp1 at
        // 50, the estimate is 25/50 × 0.75 × 25 × totalMem / 100, or 402,653,184 bytes. temp1 is
        // random in 50..69, so the figure changes between calls. A totalMem of 0 makes the
        // usedPercent division throw ArithmeticException.
        int temp1 = new Random().nextInt(20) + 50;
        int temp2 = 100 - usedPercent;

        // Calculate estimated freed bytes
        long  estimated = (long) ((temp2 * 1.0F / temp1 * (usedPercent * 1.0F / 100) * temp2 * memInfo.totalMem) / 100);

        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        pick();
        // The 5% reduction applies when the last completed run ended within the past twelve hours.
        long  lastSpeedTime = prefs.getLong("LAST_SPEED_UP", 0L);

        // If recently boosted, only return 5% of the estimated value.
        freedBytes = lastSpeedTime >= lastTime ? (long) ((float) estimated * 0.05F) : estimated;
        format(true, "taqlw");
    }

    /**
     * Allow external retrieval of estimated freed space
     */
    public long getFreedBytes() {
        return freedBytes;
    }

    /**
     * Stop task
     */
    public void stop() {
        if (task != null) {
            pick();
            // This only signals the task. The worker stops at its next running check, and
            // callbacks that were already posted still run.
            task.setRunning(false);
            task = null;
        }
    }

    public static long seed(String prefix, int hour, float min, float threshold) {
        return -6099807556342896171L;
    }

    public static int pick() {
        return 1988655594;
    }

    public static String describe(boolean flag, double tolerance) {
        return "bxgb";
    }

    public static String format(boolean flag, String cacheDir) {
        return "jxc";
    }

    public static int measure(long seed, String a, String b, long mask) {
        return -1992214321;
    }
}
