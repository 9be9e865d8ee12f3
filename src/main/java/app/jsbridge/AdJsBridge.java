/*
 * Exposes app, ad and device functions to JavaScript running in a WebView page, with each
 * @JavascriptInterface method acting as one call the page can make. All work reaches the hosting
 * screen through a weakly held HostPage, so most calls depend on that page still being alive and
 * returning an Activity. Reward video requests go through showRewardVideo, which moves onto the UI
 * thread, then startRewardAd, then requestRewardAd, and they end in the host's onDefaultResult
 * callback. openApp and openOuterUrl first send a report through reportAdEvent before launching
 * anything.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import ad.popwindow.WebViewActivity;
import ad.popwindow.RedpackAdActivity;
import ad.popwindow.WebBrowserActivity;
import com.sdk.core.business.data.ReportBuilder;
import com.app.adsdk.data.bean.AdConfig4;
import com.sdk.core.net.model.info.AppInfoParams;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.AdSourceRouter;
import app.util2.AesCipher;
import app.util2.ToastUtil;
import app.util2.AppUtils2;
import app.util2.AdRouter;

import app.ads.RequestManager;

import codec.StringDecoder;

import host.HostPage;
import task.TaskHost;

import ads.mediation.AdSdkManager;

import ads2.AdManager2;
import ads2.NativeAd2;

/**
 * One bridge serves one host page, and the page calls its methods from script. State kept between
 * calls is limited to the host reference and the last share request.
 */
public class AdJsBridge {
    /**
     * The three share fields are public and keep the arguments of the most recent share call until
     * the next one overwrites them.
     */
    public String shareChannel;
    public String shareContent;
    public String shareTitle;
    /**
     * A weak reference lets the page be collected while script still holds this bridge.
     * getActivity and the reward callbacks read the page back through it.
     */
    private WeakReference<HostPage> hostRef;

    public AdJsBridge(HostPage hostPage) {
        this.hostRef = new WeakReference<>(hostPage);
    }

    /**
     * Builds an ad config from adCode and two optional values in the params JSON, then either
     * grants the reward at once or loads a native ad and grants it on verification.
     */
    private void requestRewardAd(String adCode, String params) {
        String actionId = "";
        String taskId = "";
        // Empty or null params, or JSON that fails to parse, leave both ids as empty strings. The
        // ad is still requested with those empty ids.
        if (!AppUtils2.isNullOrEmpty(params)) {
            try {
                JSONObject jSONObject = new JSONObject(params);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920 whatever the actual screen is. The user id
        // comes from the shared AdSdkManager singleton.
        AdConfig4 adConfig = new AdConfig4.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        if (!AppUtils2.isAdTurnOn()) {
            // Ads are switched off: grant the reward right away
            WeakReference<HostPage> reference = this.hostRef;
            // The host must also implement TaskHost, because the cast runs before onDefaultResult
            // is called.
            if (reference != null) {
                ((TaskHost) reference.get()).onDefaultResult();
            }
        } else {
            // Creating the ad needs the host's Activity. A null result ends the request with no
            // callback to the host, so the page gets no reward signal.
            NativeAd2 nativeAd = AdManager2.getSplashAd().createNativeAd(adConfig, getActivity());
            if (nativeAd == null) {
                return;
            }
            // Only onRewardVerify is acted on. Failures, errors, skips and shows are ignored, so
            // no reward is reported for them.
            nativeAd.loadAd(new NativeAd2.NativeAdListener() {
                @Override
                public void onAdFailed(int code, String message, String detail, String extra) {
                }

                @Override
                public void onAdError(int code, String message) {
                }

                @Override
                public void onAdLoaded(String info) {
                }

                @Override
                public void onAdShow(String info) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                    if (AdJsBridge.this.hostRef != null) {
                        ((TaskHost) AdJsBridge.this.hostRef.get()).onDefaultResult();
                    }
                }

                @Override
                public void onSkippedVideo() {
                }
            });
        }
    }

    /**
     * Returns the host's Activity when the reference field is set. Callers across the bridge use
     * the result directly, usually without a null check.
     */
    private Activity getActivity() {
        if (this.hostRef != null) {
            return this.hostRef.get().getActivity();
        }
        return null;
    }

    /**
     * Static entry point so the Runnable in showRewardVideo can reach the private requestRewardAd.
     */
    public static void startRewardAd(AdJsBridge adJsBridge, String adCode, String params) {
        adJsBridge.requestRewardAd(adCode, params);
    }

    /**
     * Packs the four arguments into AppInfoParams and hands them to whichever of the two web
     * activities is hosting the page. With any other host, the data is dropped.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        AppInfoParams appInfoParams = new AppInfoParams();
        appInfoParams.pkgName = pkgName;
        appInfoParams.timestamp = timestamp;
        appInfoParams.opt = opt;
        appInfoParams.callback = callback;
        if (getActivity() instanceof WebBrowserActivity) {
            ((WebBrowserActivity) getActivity()).setAdInfo(appInfoParams);
        } else if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).setPendingSession(appInfoParams);
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        // API 11 and later use ClipData. Older versions fall back to the legacy setText on the
        // same service.
        if (Build.VERSION.SDK_INT >= 11) {
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(text);
        }
        // A decoded message is shown as a long toast after the copy completes.
        ToastUtil.showLong(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void downloadApp(String url, String packageName, String appName, String extra) {
        AdRouter.launchPage(getActivity(), url, packageName, appName, extra);
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * formatParams and resolveParams are the encrypt and decrypt halves of AesCipher, exposed so
     * the page can round-trip a string.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return AesCipher.encrypt(params);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String data) {
        // The result key is a decoded prefix joined to the hex digest of data, so the same data
        // always maps to the same key.
        RequestManager.getInstance().dispatchResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.hexDigest(data), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String getAppName() {
        // Reads the app's label resource id and resolves it. Any failure, such as a missing
        // package or a label id that is not a resource, is caught and returns null to the page.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            int labelRes = packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public String getMemberId() {
        return AdRouter.getModelId();
    }

    @JavascriptInterface
    public String getToken() {
        return AdRouter.getUserId();
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return AdSourceRouter.getCount(type);
    }

    /**
     * Reports whether an app-ops check passes for this app's own uid and package. If there is no
     * Activity, it returns false.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context activity = getActivity();
        boolean allowed = false;
        if (activity == null) {
            return false;
        }
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
            // checkOpNoThrow returning 0 (AppOpsManager.MODE_ALLOWED) is the only result that
            // counts as allowed. Any other mode gives false.
            if (((AppOpsManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName) == 0) {
                allowed = true;
            }
            return allowed;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the method answers true rather than false.
            return true;
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String extra) {
        return AdRouter.isAppInstalled(getActivity(), packageName, extra);
    }

    @JavascriptInterface
    public void launchPluginType(String type) {
        AdRouter.handleBridgeCall(getActivity(), type);
    }

    /**
     * Records the request through reportAdEvent before launching. It passes -1, so the report's
     * return value is empty.
     */
    @JavascriptInterface
    public void openApp(String target, String reportParams) {
        Intent intent;
        reportAdEvent(reportParams, StringDecoder.decode(new byte[]{}, new byte[]{}), target, -1);
        // A target containing the decoded marker is treated as a URI and opened with a decoded
        // action. Otherwise it is treated as a package name and launched through its launcher
        // intent.
        if (target.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(target));
            // 270532608 is FLAG_ACTIVITY_NEW_TASK combined with
            // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
            intent.setFlags(270532608);
        } else {
            intent = getActivity().getPackageManager().getLaunchIntentForPackage(target);
            if (intent != null) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. A package with no launch intent returns
                // here without starting anything, although the report has already been sent.
                intent.setFlags(268435456);
            } else {
                return;
            }
        }
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String title, String extra) {
        AdRouter.openWebActivity(getActivity(), url, title, extra);
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String reportParams) {
        // The report is sent before the Intent is built, so it goes out even if starting the
        // activity then fails.
        reportAdEvent(reportParams, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void openPageAd(String json) {
        try {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(json).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.setClass(getActivity(), RedpackAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPopAdWindow(String data) {
        AdRouter.openJsonPage(getActivity(), data);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        // Opening the mini app needs a native ad instance from AdManager2. Without one, the call
        // does nothing.
        if (AdManager2.getNativeAd() != null) {
            AdManager2.getNativeAd().openMiniApp(appId, path);
        }
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String extra) {
        AdRouter.openDialogPage(getActivity(), url, title, extra);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String data) {
        AdRouter.logEvent(data);
    }

    /**
     * readData, removeData and writeData share one key-value store in AppUtils2, so keys written
     * by the page persist across these calls.
     */
    @JavascriptInterface
    public String readData(String key) {
        return AppUtils2.getStoredValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        AppUtils2.removeStoredValue(key);
    }

    @JavascriptInterface
    public String resolveParams(String params) {
        return AesCipher.decrypt(params);
    }

    /**
     * The channel is compared with two decoded names. Each match loads a share class by a decoded
     * name and calls a decoded method with the Activity, a code of 100 or 200, and data.
     */
    @JavascriptInterface
    public void share(String channel, String data, String title, String content) {
        this.shareTitle = title;
        this.shareContent = content;
        this.shareChannel = channel;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                // Instantiate the share class reflectively and call its share method
                Class<?> shareClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] declaredConstructors = shareClass.getDeclaredConstructors();
                // Every declared constructor is made accessible, so each passes the isAccessible
                // test. newInstance is called with no arguments, and the share method runs once
                // for each constructor.
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor constructor : declaredConstructors) {
                    if (constructor.isAccessible()) {
                        Object instance = constructor.newInstance();
                        shareClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class).invoke(instance, getActivity(), 100, data);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                Class<?> shareClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] declaredConstructors = shareClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor constructor : declaredConstructors) {
                    if (constructor.isAccessible()) {
                        Object instance = constructor.newInstance();
                        shareClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class).invoke(instance, getActivity(), 200, data);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String params) {
        // JavaScript interface methods run off the main thread. Posting to the UI thread lets the
        // ad be created and loaded there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdJsBridge.startRewardAd(AdJsBridge.this, adCode, params);
            }
        });
    }

    @JavascriptInterface
    public String sign(String data) {
        return AdRouter.convertString(data);
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // The value is written only when both the user model and its ext object exist. Otherwise
        // the page's value is discarded. synchronizeCoin follows the same rule.
        if (!(AdSdkManager.getInstance().getUserModel() == null || AdSdkManager.getInstance().getUserModel().getExt() == null)) {
            AdSdkManager.getInstance().getUserModel().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (!(AdSdkManager.getInstance().getUserModel() == null || AdSdkManager.getInstance().getUserModel().getExt() == null)) {
            AdSdkManager.getInstance().getUserModel().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        AppUtils2.storeValue(key, value);
    }

    /**
     * Builds a report from three decoded fields of reportParams plus a decoded class name, the
     * calling method's name and paramValue, then sends it.
     */
    public void reportAdEvent(String reportParams, String methodName, String paramValue, int result) {
        try {
            JSONObject jSONObject = new JSONObject(reportParams);
            ReportBuilder code = ReportBuilder.create().actionId(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).code(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            ReportBuilder className = code.className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ReportBuilder builder = className.methodName(methodName).paramValue(paramValue);
            String returnValue;
            // result maps to returnValue as follows: a negative value such as -1 gives an empty
            // string, 0 gives one decoded value, and any positive number gives another.
            if (result >= 0) {
                returnValue = result > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                returnValue = "";
            }
            builder.returnValue(returnValue).report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
