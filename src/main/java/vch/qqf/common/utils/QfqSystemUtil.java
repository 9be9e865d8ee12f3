/*
 * Answers which process is running, reads manifest meta-data, and gives the package's version name
 * and code. Every look-up that can fail returns a default (the package name, null, "" or 0)
 * instead of throwing.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Process, package and manifest look-ups.
 */
public class QfqSystemUtil {

    public static boolean isMainProcess(Context context) {
        // Secondary processes have names beyond the package name, e.g. package plus ":remote", so
        // they compare unequal.
        return context.getPackageName().equals(getProcessName(context));
    }

    public static String getProcessName(Context context) {
        // From Android P the name comes straight from Application; earlier versions match the pid
        // among the running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // When nothing matches, the package name is returned, so isMainProcess then reports true.
        return context.getPackageName();
    }

    /** Reads an application meta-data value from the manifest as text; null when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // containsKey separates a missing key from one mapped to null; both give null.
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            Object value = info.metaData.get(key);
            // Numbers and booleans come back as text, e.g. an integer value 10 gives "10".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // The manifest may set no version name, in which case this can still be null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
