/*
 * Runs one clean pass on a worker thread: a subclass's scan() fills results, each result's package
 * is passed to killBackgroundProcesses, and the finish time is stored. Listener callbacks are
 * posted through UiExecutor rather than called directly. The volatile running flag, cleared by
 * setRunning(false), is polled between steps, so a stop request ends the pass at the next check
 * without notifying results or finish.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.executor.UiExecutor;

public abstract class BaseCleanTask implements Runnable {
    private CleanListener listener;
    private SharedPreferences prefs;
    public String packageName;
    public ActivityManager activityManager;
    public PackageManager pkgManager;
    /**
     * Filled by scan() and never cleared here, so a second run() on the same instance would append
     * to the first run's entries.
     */
    public List<AppInfo> results = new ArrayList<>();
    public volatile boolean running;

    public interface CleanListener {
        void onStart();

        void onProgress(String entry, long scanned, long total);

        void onResult();

        void onFinish();
    }

    public BaseCleanTask(Context context) {
        record(0.13452429F, -58585326);
        packageName = context.getPackageName();
        pkgManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        record(0.90287864F, 1692133541);
    }

    // Template methods
    public abstract void scan();

    /**
     * Main workflow: notify start → scan → publish results → kill processes → notify finish
     */
    @Override
    public void run() {
        // Set at the start of run(), so a setRunning(false) that arrives before run() begins is
        // overwritten.
        running = true;
        record(0.2617874F, -443352082);
        notifyStart();

        scan();

        // A stop during scan() skips the results callback, the killing, the finish callback and
        // the timestamp.
        if (!running) return;
        record(0.5807057F, 1307301870);
        notifyResults();
        if (!results.isEmpty()) {
            for (AppInfo app : results) {
                if (!running) {
                    record(0.77371883F, -1495111020);
                    return;
                }
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }

        record(0.7532165F, -759632619);
        notifyFinish();

        // Written only when the pass reaches the end. BoostManager.computeEstimate reads this key
        // from the same preferences file.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void publishProgress(String name, long progress, long max) {
        // The listener is checked when posting and again inside the posted runnable, so a listener
        // cleared in between is not called.
        if (listener != null)
            UiExecutor.getInstance().post(() -> runProgress(name, progress, max));
    }

    public void notifyResults() {
        if (listener != null) {
            record(0.676304F, 1940348624);
            UiExecutor.getInstance().post(() -> runResult());
        }
    }

    private void runResult() {
        // Copies the field once so the null check and the call see the same listener.
        CleanListener l = listener; if (l != null) l.onResult();
    }

    private void notifyStart() {
        if (listener != null) {
            record(0.89292973F, 544688181);
            UiExecutor.getInstance().post(() -> runStart());
        }
    }

    private void runStart() {
        CleanListener l = listener; if (l != null) l.onStart();
    }


    private void notifyFinish() {
        if (listener != null) {
            record(0.77195215F, 626297197);
            UiExecutor.getInstance().post(() -> runFinish());
        }
    }

    private void runFinish() {
        CleanListener l = listener; if (l != null) l.onFinish();
    }

    private void runProgress(String name, long progress, long max) {
        CleanListener l = listener; if (l != null) l.onProgress(name, progress, max);
    }

    public void setListener(CleanListener cb) {
        listener = cb;
    }

    public void setRunning(boolean running) {
        this.running = running;
        record(0.52818686F, 520170901);
    }

    public static long record(float d, int type) {
        return 1971155759220431287L;
    }
}
