/*
 * Static bridge entry points with no state of their own. Ids and the ad config come from
 * AdSdkManager, digests from DeviceInfoBuilder and stored values from AppUtils2. Page openings go
 * to the pop-up and web activities or to WebRouter. Each call works on the activity or context it
 * is given.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.app.adsdk.data.bean.WebPageParams;

import org.json.JSONException;
import org.json.JSONObject;

import ad.popwindow.PopAdActivity;
import ad.popwindow.WebBrowserActivity;
import ad.popwindow.WebViewActivity;
import ads.mediation.AdSdkManager;
import app.ads.RequestManager;
import codec.StringDecoder;

/**
 * What the web pages' bridges ask of the app: ids, signing, stored values, opening inner pages,
 * pop-up ad windows and other apps.
 */
public class AdRouter {

    /** The user's token. */
    public static String getUserId() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** The user's (member) id. */
    public static String getModelId() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** Whether downloads from ads ask the user first (the ad config's pop-confirm switch). */
    public static boolean isPopConfirmEnabled() {
        // The config is read twice. No config gives false, and any non-zero pop-confirm value,
        // such as 2, gives true.
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0;
    }

    /** The ad config's backup field ("videoId_pageIndex" of a drama to open at start); null while no config has come. */
    public static String getBackupField() {
        return AdSdkManager.getInstance().getAdConfig() != null
                ? AdSdkManager.getInstance().getAdConfig().getBackupField() : null;
    }

    public static String convertString(String data) {
        // Hands the data to DeviceInfoBuilder.hexDigest, the same digest logEvent uses to key its
        // dispatch.
        return DeviceInfoBuilder.hexDigest(data);
    }

    public static String resolveValue(Context context, String key) {
        // Reads through AppUtils2.getStoredValue, the read side of the storeValue call that
        // trackValue makes.
        return AppUtils2.getStoredValue(key);
    }

    public static void trackValue(String key, String value) {
        AppUtils2.storeValue(key, value);
    }

    public static void showDialog(Activity activity, String title, String message) {
        // The OK button has no listener, so tapping it only dismisses the dialog; the activity
        // must still be showing for show to work.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static boolean isAppInstalled(Context context, String packageName, String extra) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see, which is
            // returned as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app when it is installed, else its download page. */
    public static void launchPage(Activity activity, String url, String packageName, String appName, String extra) {
        // A null package name skips the lookup; a package without a launch intent also falls back
        // to viewing the url.
        Intent intent = packageName == null ? null : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // NEW_TASK lets the target start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Inner page on the system web view. */
    public static void openWebActivity(Activity activity, String url, String title, String extra) {
        WebBrowserActivity.startActivity(activity, new WebPageParams.Builder().url(url).title(title).build());
    }

    /** Inner page on the X5 web view. */
    public static void openDialogPage(Activity activity, String url, String title, String extra) {
        // Same parameters as openWebActivity, but on WebViewActivity instead of
        // WebBrowserActivity.
        WebViewActivity.startActivity(activity, new WebPageParams.Builder().url(url).title(title).build());
    }

    /** Pop-up ad window for the ad code the page names. */
    public static void openJsonPage(Activity activity, String data) {
        try {
            Intent intent = new Intent(activity, PopAdActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(data).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The pop-up ad window closed: hands the result to the page waiting under its url digest. */
    public static void logEvent(String data) {
        // The key is the digest of the whole data string, and that same string is passed along as
        // the result.
        RequestManager.getInstance().dispatchResult(DeviceInfoBuilder.hexDigest(data), data);
    }

    /** A plugin page the web asks for by type: opened as a module page through the web router. */
    public static void handleBridgeCall(Activity activity, String type) {
        // The type string is used as the path: a relative value gets the static host prepended,
        // and a null activity or an empty type opens nothing.
        app.util.WebRouter.openUrl(activity, 0, type, null);
    }
}
