package app.analytics2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.adsdk.core.ad.popwindow.RewardActivity;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.UserInfoBean;
import com.sdk.core.net.model.info.AdDialogInfo;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.AdSdkManager;
import ads2.AdLoaderHandle;
import ads2.AdManager2;
import ads2.DialogAdLoader;
import ads2.InterstitialAd;
import ads3.AdLauncher;
import ads3.TokenProvider;
import app.util2.AdRouter;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import bean.DramaRecord;
import codec.StringDecoder;
import screen.ScreenUtil;
import vch.qqf.common.QfqStatistics;

/**
 * Static facade of the app's ad SDK: ids and keys from {@link AdSdkManager}, the dialog and token
 * loaders, opening pages and apps, events, and screen helpers for the SDK's pages.
 */
public class AdSdkHelper {

    /** Result of {@link #showInstallPrompt}: Activity.RESULT_OK when the user chose to install. */
    public interface ResultCallback {
        void onResult(int result);
    }

    private static AdSdkManager sdk() {
        return AdSdkManager.getInstance();
    }

    // ---- ids and keys

    public static String getUserId() {
        return sdk().getUserId();
    }

    public static String getMemberId() {
        return sdk().getUserId();
    }

    public static String getToken() {
        return sdk().getToken2();
    }

    public static String getAppKey() {
        return sdk().getAppKey();
    }

    public static String getAppId() {
        return sdk().getAppId();
    }

    public static String getDeviceId() {
        return sdk().getDeviceId();
    }

    public static String getChannel() {
        return sdk().getChannel();
    }

    public static String getChannelName() {
        return sdk().getDefaultChannel();
    }

    public static String getChannelId() {
        return sdk().getChannel();
    }

    /** The id the analytics events carry for this user. */
    public static String getIdentity() {
        return sdk().getUserId();
    }

    /** What the install event reports: the channel the app came from. */
    public static String getInstallInfo() {
        return sdk().getChannel();
    }

    public static String getSdkVersion() {
        return sdk().getVersion();
    }

    public static int getSdkCode() {
        Context context = sdk().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The ad config the SDK loaded, as JSON. */
    public static String getAdInfo() {
        return sdk().getConfigJson();
    }

    public static String loadConfig() {
        return sdk().getConfigJson();
    }

    public static String encodeValue(String value) {
        return app.util2.DeviceInfoBuilder.hexDigest(value);
    }

    /** A host the SDK config names under the key, else null. */
    public static String getDomain(String key) {
        String json = sdk().getConfigJson();
        if (TextUtils.isEmpty(json) || key == null) {
            return null;
        }
        try {
            return new JSONObject(json).optString(key, null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The render type configured for the ad type, 0 when none. */
    public static int getAdType(int type) {
        AdInfo info = AdSourceRouter.loadFallbackAd(type);
        return info != null ? info.getRenderType() : 0;
    }

    /** The ad code the server credits for the ad type (the "tadc" parameter). */
    public static String getTadcCode(int type) {
        AdInfo info = AdSourceRouter.loadFallbackAd(type);
        return info != null ? info.getAdId() : "";
    }

    public static boolean isAdEnabled() {
        return AppUtils2.isAdTurnOn();
    }

    /** The ad switch of the loaded config: 0 when ads are off or no config is loaded. */
    public static int getState() {
        AdConfig3.AdConfigModel config = sdk().getAdConfig();
        return config != null ? config.getAdTurn() : 0;
    }

    /** True while the app lacks storage permission. */
    public static boolean shouldRequestPermission() {
        Context context = sdk().getContext();
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    public static String getUserName() {
        UserInfoBean user = sdk().getUserModel();
        return user != null && user.getModel() != null ? user.getModel().getId() : null;
    }

    public static int getUserCount() {
        return AdSourceRouter.getCount(4);
    }

    // ---- ad loaders

    public static AdLoaderHandle createHandle() {
        return new TokenProvider();
    }

    public static DialogAdLoader getDialogLoader() {
        return new AdLauncher();
    }

    public static DialogAdLoader getDialogAdLoader() {
        return getDialogLoader();
    }

    /**
     * Opens the pop-up reward window that the config JSON (zoneId) describes, with the key as its
     * source, so that its result comes back to the key's token.
     */
    public static void request(int adType, String key, Activity activity, String zoneId) {
        try {
            AdDialogInfo dialogInfo = new AdDialogInfo();
            dialogInfo.jsonToObject(new JSONObject(zoneId));
            dialogInfo.fromUrl = key;
            Intent intent = new Intent(activity, RewardActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Loads the interstitial of the code and shows it as soon as it is loaded. */
    public static void showInteractionDirect(Activity activity, int type, String adCode) {
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(getUserId())
                .build();
        InterstitialAd interstitialAd = AdManager2.getSplashAd().createInterstitialAd(config, activity);
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.showInterstitial(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdLoaded(String s) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    public static void reportClick(String adCode) {
        sendEvent(null, "ad", "click", adCode, null, null);
    }

    public static void sendEvent(String adType, String category, String action, String label, String value, String ext) {
        QfqStatistics.create(category)
                .params("adType", adType)
                .params("action", action)
                .params("label", label)
                .params("value", value)
                .params("ext", ext)
                .send();
    }

    // ---- pages and apps

    /** Opens a web page of the SDK: the url on the inner web view, with the page config. */
    public static void launch(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdRouter.openWebActivity(activity, url, null, pageConfig);
    }

    public static void openUrlFallback(int type, String url, String pageConfig, Activity activity) {
        launch(type, url, pageConfig, activity);
    }

    public static void openLink(int type, String url, String pageConfig, Activity activity) {
        launch(type, url, pageConfig, activity);
    }

    /** A web module by id: the id is a path on the static host. */
    public static void openModule(int type, String moduleId, String pageConfig, Activity activity) {
        app.util.WebRouter.openUrl(activity, type, moduleId, pageConfig);
    }

    public static void sendFeedback(int type, String url, String pageConfig, Activity activity) {
        launch(type, url, pageConfig, activity);
    }

    public static boolean isAppInstalled(Context context, String packageName, String extra) {
        return AdRouter.isAppInstalled(context, packageName, extra);
    }

    /** Opens the app when installed, else its download page. */
    public static void openAppPage(Activity activity, String url, String appName, String packageName, String extra) {
        AdRouter.launchPage(activity, url, TextUtils.isEmpty(packageName) ? null : packageName, appName, extra);
    }

    /**
     * Asks to install the record's app (sourceTag name, dateValue file address, cacheKey package):
     * OK opens it or its download, and answers RESULT_OK; cancel answers RESULT_CANCELED.
     */
    public static void showInstallPrompt(Activity activity, DramaRecord record, ResultCallback callback) {
        if (activity == null || activity.isFinishing() || record == null) {
            if (callback != null) {
                callback.onResult(Activity.RESULT_CANCELED);
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(record.sourceTag)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AdRouter.launchPage(activity, record.dateValue, record.cacheKey, record.sourceTag, null);
                    if (callback != null) {
                        callback.onResult(Activity.RESULT_OK);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(Activity.RESULT_CANCELED);
                    }
                })
                .show();
    }

    // ---- screen

    public static int getOrientation(Activity activity) {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static boolean isSupported(Activity activity) {
        return activity != null;
    }

    public static boolean isNotchScreen(Activity activity) {
        return ScreenUtil.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return ScreenUtil.getNotchHeight(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtil.getStatusBarHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean darkText) {
        AppUtils2.setupStatusBar(activity, transparent, color, darkText);
    }
}
