/*
 * Checks usage access for this app's uid and package through AppOpsManager, then scans the usage
 * event log from the given start time up to now for any event that carries the target package
 * name. The result goes to the page's JS function named in info.callback. The settings path
 * returns without any callback, so the page has to ask again on return.
 */
package app.util2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.sdk.core.net.model.info.AppInfoParams;

import host.HostPage;

/**
 * Answers the page's "has this app run since then" question: without usage access it opens that
 * setting (request 17, the page asks again on return), else it calls back the page's JS with 1 or 0.
 */
public class UsageMonitor {

    public static void queryUsage(AppInfoParams info, HostPage page) {
        // Returns silently when any input is missing, so the JS callback is never called in that
        // case.
        if (info == null || page == null || page.getHostActivity() == null) {
            return;
        }
        Activity activity = page.getHostActivity();
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // A missing AppOpsManager is treated the same as denied access.
        if (appOps == null || appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (page.getFragment() != null) {
                // Starting the intent from the fragment sends the result to the fragment's
                // onActivityResult instead of the activity's.
                page.getFragment().startActivityForResult(intent, 17);
            } else {
                activity.startActivityForResult(intent, 17);
            }
            return;
        }
        int ran = 0;
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager != null) {
            // info.timestamp is in seconds and is scaled to milliseconds, so 1234 becomes 1234000.
            UsageEvents events = manager.queryEvents(info.timestamp * 1000L, System.currentTimeMillis());
            // A single Event object is reused, and each getNextEvent call fills it in place.
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getPackageName() != null && event.getPackageName().equals(info.pkgName)) {
                    // Any kind of event counts, and the scan stops at the first match.
                    ran = 1;
                    break;
                }
            }
        }
        page.callJsFunction(info.callback, ran);
    }
}
