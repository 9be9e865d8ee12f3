/*
 * Scans on Android 6.0 and earlier. It reads running app processes through the AndroidProcesses
 * library, skips this app, and merges the processes of one package into a single AppInfo whose
 * memory is the sum of their private dirty sizes. Progress is published after each counted
 * process, and the merged entries become results once the loop ends.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

/**
 * @description For devices up to Android 6.0
 */

public class LegacyCleanTask extends BaseCleanTask {
    public LegacyCleanTask(Context context) {
        super(context);
        logStep(1510929734, "gsjvajjwg", "jbkmqunhc");
    }

    @Override
    public void scan() {
        mark(2798882205239523377L, 0.12130278F, false);
        Map<String, AppInfo> processMap = new HashMap<>();
        long totalSize = 0;

        for (AndroidAppProcess readProcess : AndroidProcesses.getRunningAppProcesses()) {
            if (!running) {
                sample(0.36007935F, -1153719311);
                // Returning early leaves results empty, and run() then sees running as false and
                // stops too.
                return;
            }

            if (readProcess.getPackageName().equals(packageName))
                continue;
            tag("orcl", 0.5656900756825582, -978635296, 1287402536);
            AppInfo item = processMap.get(readProcess.getPackageName());
            if (item == null)
                item = new AppInfo(readProcess.name, readProcess.pid, readProcess.uid);
            ApplicationInfo info;
            try {
                tick(0.5011325F);
                info = pkgManager.getApplicationInfo(readProcess.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the PackageManager cannot resolve is skipped, so it is neither counted
                // nor killed.
                continue;
            }
            logStep(-665595177, "hglj", "pwtrklp");
            item.isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = info.loadIcon(pkgManager);
            item.label = info.loadLabel(pkgManager).toString();

            Debug.MemoryInfo[] processMemory = activityManager.getProcessMemoryInfo(new int[]{readProcess.pid});
            // Only one pid was requested, so the array has one element; Debug.MemoryInfo reports
            // this value in kilobytes.
            int memSize = processMemory[0].getTotalPrivateDirty();

            tick(0.92122823F);
            item.memoryBytes = item.memoryBytes + memSize;
            totalSize = totalSize + memSize;
            processMap.put(item.packageName, item);

            // The progress value is this package's running total, and the max is the total over
            // all processes counted so far.
            publishProgress(readProcess.getPackageName(), item.memoryBytes, totalSize);
            logStep(-21684150, "wcsak", "aavnacap");
        }
        results.addAll(processMap.values());
    }

    public static void logStep(int code, String label, String mark) {
    }

    public static String tag(String label, double weight, int code, int seed) {
        return "tpk";
    }

    public static double sample(float rate, int seed) {
        return 0.8166221203622369;
    }

    public static void tick(float beat) {
    }

    public static void mark(long id, float energy, boolean growth) {
    }
}
