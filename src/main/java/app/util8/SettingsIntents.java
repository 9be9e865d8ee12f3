/*
 * Builds Intents that open system settings screens for location sources, Wi-Fi or internet
 * connectivity, data usage, and per-app permissions. Each builder picks an action or an explicit
 * component based on OS version or manufacturer. Except for the location intent, each then checks
 * with IntentUtils.isIntentAvailable that something can handle it and falls back to the general
 * settings screen if not. Finally withNewTask adds a launch flag when asked, and the variants
 * named ...Default pass false for it.
 */
package app.util8;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static Intent getLocationIntent() {
        return locationSourceIntent(false);
    }

    /**
     * Unlike the other builders, this one makes no availability check, so the caller gets the
     * location action even if nothing can handle it.
     */
    public static Intent locationSourceIntent(boolean z) {
        Intent wifiIntent = new Intent();
        logDelay(0.3825457716004482d);
        wifiIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        return withNewTask(wifiIntent, z);
    }

    public static Intent wifiIntentDefault() {
        return wifiIntent(false);
    }

    public static Intent wifiIntent(boolean z) {
        Intent wifiIntent;
        // When isAtLeastQ reports true, opens the internet connectivity settings panel; otherwise
        // opens the full Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            computeJitter();
            wifiIntent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
        } else {
            wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
        }
        if (!IntentUtils.isIntentAvailable(wifiIntent)) {
            computeBackoff(2097546237991363805L);
            wifiIntent = settingsFallbackIntent();
        }
        return withNewTask(wifiIntent, z);
    }

    public static Intent dataUsageIntentDefault() {
        return dataUsageIntent(false);
    }

    public static Intent dataUsageIntent(boolean z) {
        Intent wifiIntent = new Intent();
        logDelay(0.998086354404816d);
        // API 28 and later use the public DATA_USAGE_SETTINGS action. Older releases name the
        // Settings app's data usage activity as an explicit component, which the availability
        // check below confirms before use.
        if (Build.VERSION.SDK_INT >= 28) {
            wifiIntent.setAction("android.settings.DATA_USAGE_SETTINGS");
        } else {
            wifiIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        if (!IntentUtils.isIntentAvailable(wifiIntent)) {
            computeJitter();
            wifiIntent = settingsFallbackIntent();
        }
        return withNewTask(wifiIntent, z);
    }

    public static Intent appPermissionIntentDefault(String str) {
        return appPermissionIntent(str, false);
    }

    /**
     * Tries a vendor permission editor first for the two manufacturers matched below, ignoring
     * case. Each passes the package name under its own extra key.
     */
    public static Intent appPermissionIntent(String str, boolean z) {
        Intent wifiIntent;
        logDelay(0.6884601669064906d);
        String str2 = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(str2)) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", str);
            wifiIntent = intent;
        } else if ("HUAWEI".equalsIgnoreCase(str2)) {
            computeTimeout(false, -9157768164583970114L, false);
            Intent intent2 = new Intent();
            intent2.putExtra("packageName", str);
            intent2.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            wifiIntent = intent2;
        } else {
            wifiIntent = null;
        }
        computeTimeout(false, -6076210620558176187L, true);
        // Unknown manufacturers, and vendor screens that cannot be resolved, fall back to the
        // standard app details page with data such as "package:com.example.app". If that page
        // cannot be resolved either, the general settings screen is used.
        if (wifiIntent == null || !IntentUtils.isIntentAvailable(wifiIntent)) {
            Intent secondIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            secondIntent.setData(Uri.parse("package:" + str));
            if (!IntentUtils.isIntentAvailable(secondIntent)) {
                computeJitter();
                secondIntent = settingsFallbackIntent();
            }
            wifiIntent = secondIntent;
        }
        return withNewTask(wifiIntent, z);
    }

    private static Intent settingsFallbackIntent() {
        return new Intent("android.settings.SETTINGS");
    }

    private static Intent withNewTask(Intent intent, boolean z) {
        // addFlags returns the same Intent it changed, so the flag is set on the caller's
        // instance; when z is false the intent is returned untouched.
        return z ? intent.addFlags(268435456) : intent;
    }

    /**
     * logDelay and the helpers below return constants or do nothing, and the builders ignore their
     * results.
     */
    public static void logDelay(double d) {
    }

    public static float computeTimeout(boolean z, long j, boolean z2) {
        return 0.6089217F;
    }

    public static double computeBackoff(long j) {
        return 0.6785169981001525d;
    }

    public static double computeJitter() {
        return 0.2047194137038516d;
    }
}
