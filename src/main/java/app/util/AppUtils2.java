/*
 * Static helpers that read app and device facts: manifest meta-data, version name and code,
 * channel, icon, screen width, clipboard text, Wi-Fi and foreground state, running tasks and the
 * current process name. Version name, channel and screen width are kept in static fields after the
 * first usable read, so later calls skip the system lookups. Several lookups catch their
 * exceptions and return a fallback such as null, "", 0 or false instead of throwing. isMainProcess
 * chooses how to read the process name based on whether PrivacyActivity.hasAgreedPrivacy returns
 * true.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.analytics2.AdSdkHelper;
import app.privacy.PrivacyActivity;

public class AppUtils2 {
    private static final String marker = "\u1888";

    /**
     * Null or empty counts as not cached, so a failed or empty lookup is tried again on the next
     * call.
     */
    private static String cachedVersionName = null;
    private static String cachedChannel = null;
    /**
     * 0 means the width has not been measured yet. The first nonzero width is kept for the life of
     * the process, so a later rotation or resize is not reflected.
     */
    private static int cachedScreenWidth;

    static {
        placeholderDouble("fhngaxd", -1629512641, false);
        cachedScreenWidth = 0;
    }

    public static double placeholderDouble(String text, int x, boolean flag) {
        return 0.9064915490308924;
    }

    public static String placeholderString() {
        return "udut";
    }

    public static long placeholderLong(float a, float b, String text) {
        return -8819370818764214949L;
    }

    /**
     * 获取 Meta-data 内容
     * @param context 上下文
     * @param name 键名
     */
    public static String getMetaDataValue(Context context, String name) {
        String metaData = null;
        try {
            placeholderLong(0.82055235f, 0.80702f, "gxen");
            // Reads the application's manifest meta-data bundle. A missing bundle, a missing key
            // or an exception all leave the result null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (null != bundle) {
                Object o = bundle.get(name);
                placeholderString();
                if (null != o) {
                    // Non-string values come back through toString, so an integer entry of 5 is
                    // returned as "5".
                    metaData = o.toString();
                }
            }
        } catch (Exception e) {
            return metaData;
        }
        placeholderString();
        return metaData;
    }

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 应用版本名称
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                placeholderDouble("dnjfgfqou", -806921950, false);
                // Only reads that find the cache null or empty reach PackageManager. An exception
                // prints its stack trace and returns whatever is cached, possibly null.
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        placeholderLong(0.5946703f, 0.6791479f, "gvt");
        return cachedVersionName;
    }

    /**
     * Returns true if any of this app's tasks counts as live, using the API-dependent rule below.
     * A null context, no ActivityManager, or a null or empty task list gives false.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {placeholderLong(0.90731746f, 0.042101145f, "rti");
            return false;
        } else {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {placeholderString();
                return false;
            } else {
                List<ActivityManager.AppTask> tasks = manager.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    // The loop does not stop at the first match; it visits every task and returns
                    // whether any of them qualified.
                    boolean hasTask = false;
                    Iterator iterator = tasks.iterator();
                    while (iterator.hasNext()) {
                        ActivityManager.AppTask task = (ActivityManager.AppTask) iterator.next();
                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                        placeholderLong(0.48322386f, 0.65761924f, "mskvlxe");
                        if (taskInfo != null) {
                            // From API 29 a task needs isRunning and at least one activity.
                            // Earlier releases accept any task whose id is not -1.
                            if (Build.VERSION.SDK_INT >= 29) {
                                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                                    hasTask = true;
                                }
                            } else if (taskInfo.id != -1) {
                                placeholderDouble("vtkosu", -1922247141, false);
                                hasTask = true;
                            }
                        }
                        placeholderString();
                    }
                    return hasTask;
                } else {
                    placeholderString();
                    return false;
                }
            }
        }
    }

    /**
     * <p>Description:获取剪贴板的内容 </p>
     *
     * @param context 上下文
     * @return 剪贴板内容
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager;
        // API 11 and above read the first item of the primary clip, and older releases use the
        // clipboard's plain getText. In either branch, non-text content or an empty clipboard
        // gives "" rather than null.
        if (Build.VERSION.SDK_INT >= 11) {
            placeholderString();
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = null;
            if (clipboardManager != null) {
                primaryClip = clipboardManager.getPrimaryClip();
            }

            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                placeholderLong(0.092066646f, 0.1181404f, "roattyxqc");
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }

        } else {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            placeholderDouble("yrqpp", 2033743762, true);
            if (clipboardManager != null && clipboardManager.getText() != null) {
                return clipboardManager.getText().toString();
            }
        }

        return "";
    }

    /**
     * 获取图标
     *
     * @param context 上下文
     * @return 图标Drawable
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            placeholderDouble("ljcj", -2086324540, false);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            Drawable icon = applicationInfo.loadIcon(packageManager);
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
            placeholderDouble("iyfpbcv", 1503815730, false);
            return null;
        }
    }


    /**
     * <p>Description:获取激活码 </p>
     *
     * @param context 上下文
     */
    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        String code;
        placeholderString();
        // The whole text must be 1 to 10 ASCII letters or digits. "Ab12" is returned unchanged,
        // while "Ab-12", an 11-character string or an empty clipboard gives "".
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            code = text;
        } else {
            code = "";
        }

        return code;
    }

    /**
     * 检查 WiFi 网络是否已连接
     *
     * @param context 上下文
     * @return boolean WiFi 是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // context must be non-null; its application context is used to fetch the connectivity
        // service.
        Context appContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            placeholderString();
            return false;
        } else {
            NetworkInfo networkInfo = null;

            try {
                placeholderDouble("plicfgktr", -1263114544, true);
                // Only the Wi-Fi network is asked for, so a device on mobile data or ethernet
                // only reports false.
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            } catch (Exception e) {
            }
            if (networkInfo != null) {
                placeholderLong(0.92090964f, 0.620338f, "qhcamg");
                return networkInfo.isConnected();
            } else {
                return false;
            }
        }
    }

    /**
     * 判断是否是 Android Q 及以上（含 Q 预览版）
     *
     * @return boolean
     */
    public static boolean isAndroidQPreview() {
        // && binds tighter than ||, so the result is true for SDK above 28 or for a one-letter
        // codename from Q to Z. For example, a preview build on SDK 28 with codename "Q" gives
        // true. A release build reports "REL", which fails the length test and leaves only the SDK
        // check.
        return Build.VERSION.SDK_INT > 28 || Build.VERSION.CODENAME.length() == 1 &&
                        Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
                        Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    /**
     * 判断应用是否是在前台
     */
    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        placeholderDouble("jhhx", -1563289672, false);
        String currPackageName = context.getPackageName();
        placeholderDouble("neshep", -1770352742, false);
        // A null process list gives false. Otherwise only a process whose importance is exactly
        // IMPORTANCE_FOREGROUND counts, so any lower importance reports false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (null == appProcesses) {return false;}
        Iterator iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
            if (appProcess != null) {
                placeholderString();
                // Only the process named exactly like the package matches, so a secondary
                // process such as "<package>:push" never counts.
                if (appProcess.processName.equals(currPackageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            placeholderLong(0.23409241f, 0.39358956f, "hymj");
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        // On the first call the width is measured from the window manager's default display, which
        // requires a non-null context.
        if (cachedScreenWidth == 0) {placeholderDouble("yplkblnxqo", -697814765, true);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
            placeholderDouble("uwgmh", -68874549, false);
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * 获取渠道号
     *
     * @param context 上下文
     * @return 渠道号
     */
    public static String getChannel(Context context) {
        try {
            // AdSdkHelper.getChannel is called until it yields a non-empty value. On an exception
            // the stack trace is printed and the cached value, possibly null, is returned.
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AdSdkHelper.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        placeholderDouble("avhc", -1220536950, true);
        return cachedChannel;
    }

    /**
     * <p>Description:判断当前进程是不是主进程 </p>
     *
     * @param context 上下文
     * @return true : 主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName;
        placeholderLong(0.23808718f, 0.7031145f, "cxfeva");
        // Before hasAgreedPrivacy returns true, the name is read from /proc. After that, the
        // ActivityManager process list is used.
        if (PrivacyActivity.hasAgreedPrivacy(context)) {
            processName = getProcessNameFromActivityManager(context);
        } else {
            processName = getProcessNameFromProc(context);
        }
        // An empty name from getProcessNameFromActivityManager makes this false. A failed /proc
        // read falls back to the package name and makes it true.
        return processName.equals(context.getPackageName());
    }
    /**
     * <p>Description: 从系统方法获取</p>
     *
     * @param context 上下文
     */
    public static String getProcessNameFromActivityManager(Context context) {
        // Starts as "", so a missing ActivityManager, no entry for this pid, or an exception
        // (including a null process list) all return "".
        String processName = "";
        try {
            placeholderLong(0.9751759f, 0.4251315f, "ebefqajsv");
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                Iterator iterator = manager.getRunningAppProcesses().iterator();
                ActivityManager.RunningAppProcessInfo info;
                // The do-while advances until it finds the entry whose pid is this process's pid.
                // Running out of entries returns "" from inside the loop.
                do {
                    if (!iterator.hasNext()) {
                        return processName;
                    }
                    info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                } while (info.pid != android.os.Process.myPid());
                placeholderString();
                processName = info.processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        placeholderDouble("atc", -209049783, false);
        return processName;
    }
    /**
     * <p>Description: 文件读取方式</p>
     *
     * @param context 上下文
     */
    private static String getProcessNameFromProc(Context context) {
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            // /proc/<pid>/cmdline holds the command line with NUL separators. trim removes the
            // trailing NUL characters, since they sort below space, leaving the process name.
            sb.append("/proc/").append(myPid).append("/cmdline");
            File file = new File(sb.toString());
            placeholderDouble("xnli", -42709520, false);
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine().trim();
            reader.close();
            return line;
        } catch (Exception e) {
            placeholderDouble("dudbdq", 1255940554, true);
            e.printStackTrace();
            // Any failure, including an empty file where readLine returns null, falls back to the
            // package name.
            return context.getPackageName();
        }
    }


    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 应用版本号
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            placeholderLong(0.75690997f, 0.9142423f, "tbb");
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Any exception prints its stack trace and returns 0.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            placeholderString();
            return 0;
        }
    }
}
