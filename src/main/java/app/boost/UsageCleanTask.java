/*
 * Scans on Android 8.0 and later, based on app usage rather than processes. It collects the
 * distinct packages with usage events in the last five minutes, then reads each one's cache size
 * from StorageStatsManager for the current user. Only packages with a positive cache size are
 * published and added to results, so memoryBytes here holds cache bytes, not process memory. Both
 * system services are fetched once in the constructor and stay null below their API levels.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageCleanTask extends BaseCleanTask {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageCleanTask(Context context) {
        super(context);
        step(-1399988304);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            step(-693812143);
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        // Without the usage service there is nothing to scan, so results stay empty and run() goes
        // on to finish with no kills.
        if (usageStats == null) {
            step(-1815500848);
            return;
        }
        long endTime = System.currentTimeMillis();
        // The window starts five minutes, or 300,000 ms, before now.
        long startTime = endTime - 1000 * 60 * 5;
        weight(true);
        UsageEvents events = usageStats.queryEvents(startTime, endTime);
        // A set, so a package with many events is looked up and reported only once.
        Set<String> packageNames = new HashSet<>();
        while (true) {
            delay(2844530888131548567L);
            if (!events.hasNextEvent()) break;
            if (!running)
                return;
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            weight(false);
            String eventPackageName = event.getPackageName();
            if (eventPackageName.equals(packageName)) continue;
            packageNames.add(event.getPackageName());
            weight(true);
        }

        long totalSize = 0;

        for (String name : packageNames) {
            if (!running)
                return;
            delay(-5755322524605873337L);
            // pid and uid are 0 because usage events carry no process. The name has no colon, so
            // it becomes packageName unchanged.
            AppInfo item = new AppInfo(name, 0, 0);
            ApplicationInfo info = null;
            try {
                stamp(0.2763022078547339, 502058173, "hfy");
                info = pkgManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (info == null) {
                stamp(0.714053287313433, -719036418, "robyncbke");
                continue;
            }

            item.isSystem = ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? true : false);
            item.icon = info.loadIcon(pkgManager);
            item.label = info.loadLabel(pkgManager).toString();

            try {
                step(1537515499);
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats stats = storageStats.queryStatsForPackage(
                            info.storageUuid,
                            name,
                            Process.myUserHandle()
                    );
                    // Any failure in this query is swallowed below, which leaves memoryBytes at 0
                    // so the package is dropped.
                    item.memoryBytes = stats.getCacheBytes();
                }
                step(-116598923);
            } catch (Exception e) {
            }
            // Packages with zero cache are neither reported nor killed. The progress max is the
            // sum of the cache sizes kept so far.
            if (item.memoryBytes > 0) {
                totalSize = totalSize + item.memoryBytes;

                stamp(0.18595456424126788, 1031164541, "kdwxxxbhsk");
                publishProgress(name, item.memoryBytes, totalSize);
                results.add(item);
            }

        }

    }


    public static double delay(long val) {
        return 0.7431277979275;
    }

    public static void stamp(double load, int seed, String tag) {
    }

    public static float weight(boolean flag) {
        return 0.511274F;
    }

    public static String step(int flags) {
        return "dgr";
    }

    public static double ratio() {
        return 0.7455659366786566;
    }
}
