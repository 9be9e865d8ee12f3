/*
 * Static helpers in one final class: string emptiness checks, a url origin check, ad switch and ad
 * id checks, device and network facts read from Android system services, string storage in the
 * default MMKV store, and status bar setup for an activity. Several methods only forward to
 * another method, so different names reach the same code. The class keeps no state of its own. The
 * three storage helpers share MMKV's default instance, so a key written by storeValue is the one
 * getStoredValue later reads.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.adsdk.data.bean.AdInfo;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONObject;

import ads.mediation.AdSdkManager;
import app.util8.FileUtils2;

public final class AppUtils2 {

    /**
     * Null and the zero-length string both count as empty, but a string of spaces does not, so " "
     * gives false.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /**
     * Whether the two urls have one origin: the same scheme, host and port.
     */
    public static boolean isSameOrigin(String url, String other) {
        Uri first = Uri.parse(url);
        Uri second = Uri.parse(other);
        return String.valueOf(first.getScheme()).equalsIgnoreCase(String.valueOf(second.getScheme()))
                && String.valueOf(first.getHost()).equalsIgnoreCase(String.valueOf(second.getHost()))
                && first.getPort() == second.getPort();
    }

    /**
     * Ads are on when the loaded ad config has its ad switch on; before the config loads they are
     * off.
     */
    public static boolean isAdTurnOn() {
        // A null config counts as off, and any non-zero adTurn, not only 1, counts as on.
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.getAdConfig() != null && manager.getAdConfig().getAdTurn() != 0;
    }

    public static boolean hasAdId(AdInfo adInfo) {
        // A null adInfo, a null ad id and an empty ad id all give false.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * The mediation SDK names a custom network only in the custom name.
     */
    public static String resolveLocale(String platformName, String customPlatformName) {
        // Example: ("alpha", "") gives "alpha", while ("alpha", "beta") gives "beta".
        return isNullOrEmpty(customPlatformName) ? platformName : customPlatformName;
    }

    public static String getKindName(int networkFirmId) {
        // No name lookup is made: the id becomes its decimal text, so 8 gives "8".
        return String.valueOf(networkFirmId);
    }

    public static String getCodeName(int type) {
        return String.valueOf(type);
    }

    public static String getVersionName(Context context) {
        return app.util.AppUtils2.getVersionName(context);
    }

    public static String readAssetText(Context context, String fileName) {
        return FileUtils2.readAssetText(context, fileName);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isSpecialDevice() {
        return false;
    }

    /**
     * The device id handed to the ad SDKs as publisher id.
     */
    public static String getSettingValue(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getEmptyString(Context context) {
        return "";
    }

    public static String getDeviceId(Context context) {
        // This returns the same ANDROID_ID value that getSettingValue reads.
        return getSettingValue(context);
    }

    public static boolean isListed(Context context, List<String> list) {
        // A null list gives false. Otherwise Build.MODEL must equal an entry exactly, so a
        // difference in case does not match.
        return list != null && list.contains(Build.MODEL);
    }

    public static void fillInfo(Context context, JSONObject data) {
    }

    public static PackageInfo getArchivePackageInfo(Context context, String filePath) {
        // GET_ACTIVITIES puts the archive's activities in the result, which is null when the file
        // cannot be parsed as a package.
        return context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony service the result is an empty string, not null.
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // An empty string stands both for no active network and for a network that is present but
        // not connected. Otherwise the type name, such as WIFI or MOBILE, is returned.
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    public static String getStoredValue(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static void storeValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void removeStoredValue(String key) {
        MMKV.defaultMMKV().encode(key, (String) null);
    }

    /**
     * Transparent draws the page under the status bar; otherwise the bar takes the given colour
     * (an unparsable colour keeps the current one). darkText switches to dark status bar icons.
     */
    public static void setupStatusBar(Activity activity, boolean transparent, String color, boolean darkText) {
        // A missing activity or window ends the call with nothing changed.
        if (activity == null || activity.getWindow() == null) return;
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on and
        // FLAG_TRANSLUCENT_STATUS is off, so both flags are set before any colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starting from the decor view's current flags keeps any other system UI flags already
        // set.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            try {
                // parseColor accepts forms such as #RRGGBB and #AARRGGBB. A null colour also lands
                // in the catch.
                window.setStatusBarColor(Color.parseColor(color));
            } catch (Exception ignored) {
            }
        }
        // The light bit is both set and cleared here, so a later call with darkText false undoes
        // dark icons set by an earlier call.
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Always reports a non-debug build, whatever build is running.
     */
    public static boolean isDebugBuild() {
        return false;
    }

    public static void logMessage(String str) {
    }

    public static String codeToName(int code) {
        return "ssge";
    }
}
