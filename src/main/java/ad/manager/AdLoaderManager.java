/*
 * Routes ad requests from Android activities to the ad SDK through AdManager2. Most public entry
 * points build an AdConfig4 (ad code, accepted size, user id, sometimes orientation), ask the
 * factory returned by AdManager2.getSplashAd() for a loader, and then show or load it with a
 * listener that forwards SDK events to the caller's callback. When the factory returns null, the
 * caller hears about a failure at once, often as code 404. Several paths add a lifecycle observer
 * to a ComponentActivity so that the loader is released on ON_DESTROY. Pop-window handles and
 * their callbacks live in static maps shared by every call, and most error listeners reload
 * recursively while the request builder reports isPreload().
 */
package ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.adsdk.data.bean.AdConfig4;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.analytics2.AdSdkHelper;
import app.feed.UserCenter;
import app.util2.DisplayUtils;
import app.util.ScreenStatusChecker;

import ad.reward.AdListenerWrapper;
import ad.reward.AdRequestBuilder;
import ad.reward.BaseAdListener;
import ad.reward.DownloadAdListener;
import ad.reward.FeedAdCallbackBase;
import reward.InteractionCallback;
import ad.reward.NativeAdBinder;
import ad.reward.RewardDialogInfo;
import ad.reward.StringCallback;
import ad.reward.VideoAdListenerBase;
import ad.reward.VideoCallback;
import ad.reward.VideoListener;
import ad.reward.VideoShowCallback;

import ads2.AdCallback;
import ads2.AdLoaderHandle;
import ads2.AdManager2;
import ads2.AdProvider2;
import ads2.BannerAd;
import ads2.DialogAdLoader;
import ads2.FullInteractionLoader;
import ads2.SplashAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.NativeAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static. The three maps therefore live for the whole process and are shared by
 * all callers and all activities; entries leave them only through the removals in loadPopWindow
 * and its ON_DESTROY observer.
 */
public class AdLoaderManager {
    /**
     * Log tag passed to the two Log.e calls and returned by getTag(); assigned once in the static
     * block.
     */
    private static final String TAG;
    /**
     * Maps activity class name concatenated with the caller's key to the pop-window handle for
     * that page. Entries are added only in loadPopWindow when the key is non-empty, and they are
     * released and removed by the ON_DESTROY observer whose class name is a prefix of the entry's
     * key.
     */
    private static Map<String, AdLoaderHandle> adParamsCache;
    /**
     * Maps a pop-window cache key (caller key plus config.hashCode()) to the single callback
     * waiting on that dialog. An entry is removed after the first close or button click, so each
     * stored callback is notified at most once.
     */
    private static Map<String, StringCallback> callbackMap;
    /**
     * Used as a set of activity class names that already have the pop-window ON_DESTROY observer;
     * the value is always an empty string. The guard is per class name, not per activity instance.
     */
    private static Map<String, String> activityKeys;

    static {
        TAG = "sgcgpbhj6";
        traceValue(-566159884674201610L, 0.4131897744313814);
        adParamsCache = new HashMap<>();
        callbackMap = new HashMap<>();
        activityKeys = new HashMap<>();
    }

    //加载全屏视频，通过codeId
    public static void loadFullScreenVideoWithCode(Activity activity, String codeId, VideoCallback callback) {
        // The code id travels as the builder's title, which loadFullScreenVideo reads back as the
        // ad code; every other builder setting stays at its default.
        loadFullScreenVideo(activity, new AdRequestBuilder().setTitle(codeId), callback);
        checkFlag(true);
    }

    /**
     * Returns the live map rather than a copy, so a caller that changes it also changes which
     * activities get a new observer in loadPopWindow.
     */
    public static Map getActivityKeys() {
        return activityKeys;
    }

    //弹窗广告，按页面缓存加载器，页面销毁时释放
    public static void loadPopWindow(Activity activity, String key, int type, String config, StringCallback callback) {
        // Ends up as either the handle already cached for this activity class and key, or a fresh
        // one from AdSdkHelper.
        AdLoaderHandle adLoaderHandle;
        // Reuse is looked up by class name + key, the same name used for storage below. An empty
        // or null key always gets a new handle.
        if (!TextUtils.isEmpty(key) && adParamsCache.containsKey(activity.getClass().getName() + key)) {
            adLoaderHandle = adParamsCache.get(activity.getClass().getName() + key);
        } else {
            adLoaderHandle = AdSdkHelper.createHandle();
        }
        traceValue(3538818798121800658L, 0.4223166302235696);
        // Only a non-empty key is cached and tied to the page lifecycle. A handle made for an
        // empty key is instead released in onDialogClose below.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String keys = className + key;
            // The containsKey check keeps the first handle stored under a name; on reuse the same
            // handle is already present, so nothing is replaced.
            if (!adParamsCache.containsKey(keys)) {
                traceValue(1283474786369792503L, 0.2836955482850456);
                adParamsCache.put(keys, adLoaderHandle);
            }
            // Registers at most one observer per class name. Activities that are not a
            // ComponentActivity get no observer, so their cached handles stay in adParamsCache
            // after the page goes away.
            if (!activityKeys.containsKey(className) && activity instanceof ComponentActivity) {
                recordTiming(5425268685842082054L, 4767590880943702316L);
                // Put before the observer is added, so a second call for the same class within
                // this page registers nothing.
                activityKeys.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // Only ON_DESTROY triggers the cleanup; every other lifecycle event is
                        // ignored.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            isReady();
                            // The observer removes itself so it runs once, then clears the class
                            // name so that a later instance of the same class registers a fresh
                            // observer.
                            source.getLifecycle().removeObserver(this);
                            activityKeys.remove(className);
                            // Removal goes through the iterator because removing from a HashMap
                            // while looping over its entry set any other way throws
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, AdLoaderHandle>> iterator = adParamsCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                noteValue(0.12712258F, "xebf", "vouhbpdorf");
                                Map.Entry<String, AdLoaderHandle> next = iterator.next();
                                // Keys are stored as class name plus caller key, so the prefix
                                // test picks every handle this class cached under any key,
                                // releases it, then drops it from the map.
                                if (next.getKey().startsWith(className)) {
                                    next.getValue().release();
                                    iterator.remove();
                                }
                                noteValue(0.4652127F, "kpeh", "myibnie");
                            }
                            String message = "loadPopWindow ON_DESTROY:" + adParamsCache.size();
                        }
                    }

                    public static boolean isReady() {
                        return true;
                    }

                    public static void noteValue(float value, String label, String detail) {}

                    public static boolean check(float value, String label, double ratio, long id) {
                        return true;
                    }
                });
            }
        }
        recordTiming(8132698577555112604L, -3250692096143036170L);
        // Derived from the caller's key and the config's hash; key "home" with a config hashing to
        // 12345 gives "home12345". A null key becomes "null12345" through string concatenation,
        // and a null config throws here before any load.
        String cacheKey = key + config.hashCode();
        // The first callback stored for a cache key wins. A later call with the same key and
        // config still loads, but its callback is not stored and is never notified.
        if (callback != null && !callbackMap.containsKey(cacheKey)) {
            callbackMap.put(cacheKey, callback);
        }
        checkFlag(true);
        // Starts the dialog load. Only the two listener events below deliver a result, and each
        // takes the callback out of the map so that it fires once.
        adLoaderHandle.load(activity, type, config, new AdLoaderHandle.Listener() {
            @Override
            public void onDialogClose() {
                // A close without a button press reports an empty string to the stored callback.
                if (callbackMap.containsKey(cacheKey)) {
                    noteClose(-5386578631090913863L, 0.63420993F);
                    callbackMap.get(cacheKey).onMessage("");
                    callbackMap.remove(cacheKey);
                }
                // Handles created for an empty key were never cached, so they are released as soon
                // as the dialog closes. Cached handles are kept for reuse until their activity's
                // ON_DESTROY.
                if (TextUtils.isEmpty(key)) {
                    if (adLoaderHandle != null) {
                        adLoaderHandle.release();
                    }
                }
                getTag();
                String message = "============onDialogClose: key:" + cacheKey;
            }

            @Override
            public void onDialogButtonClick(String adCode, String message) {
                // The click is reported to AdSdkHelper before the callback runs, whether or not a
                // callback is waiting.
                AdSdkHelper.reportClick(adCode);
                if (callbackMap.containsKey(cacheKey)) {
                    describe(-4699383751130904338L, 0.7050851173912105, "xmcybty", 0.38302213F);
                    // A null or empty button message reaches the callback as an empty string, so
                    // callers never receive null here.
                    callbackMap.get(cacheKey).onMessage(TextUtils.isEmpty(message) ? "" : message);
                    callbackMap.remove(cacheKey);
                }
                getTag();
                String logMessage = "============onDialogButtonClick:" + message + " key:" + cacheKey;
            }

            public static String describe(long id, double ratio, String label, float value) {
                return "pfwaup";
            }

            public static void noteClose(long id, float value) {}
        });
        recordTiming(-9034330399371508091L, 429338869806350843L);
    }

    //根据是否全屏加载全屏视频或激励视频
    public static void loadVideoAd(Activity activity, boolean isFullScreen, String strType, VideoCallback callback) {
        // true goes to the full-screen path, which takes strType as the ad code. false goes to the
        // rewarded path with the same code.
        if (isFullScreen) {
            recordTiming(-2308145345491878601L, -3361583810129817667L);
            loadFullScreenVideoWithCode(activity, strType, callback);
        } else {
            loadRewardedVideo(activity, strType, callback);
        }
        traceValue(-3833142226690804389L, 0.39904151153470513);
    }

    /**
     * Returns the live callback map, not a copy; removing an entry there stops that dialog's
     * callback from being notified.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /*加载信息流
    * handle 外界容器 isVideoSendMsg 点击后是否移除广告 feedHeight 最大高度 title 广告位  callback 回调
    */
    public static void loadFeedAd(Activity activity, int type, ViewGroup handle, boolean isVideoSendMsg, int feedHeight, String title, QfqAdLoader.QfqFeedCallback callback) {
        // A width of 0 makes loadFeedAdInternal derive the width from the screen, and the height
        // from the width when feedHeight is also 0 or less.
        loadFeedAdInternal(activity, type, handle, isVideoSendMsg, 0, feedHeight, title, callback);
        traceValue(-3065411796796924339L, 0.8997251385921181);
    }

    //根据弹窗配置加载弹窗广告
    public static void loadReward(Activity activity, RewardDialogInfo rewardDialogInfo) {
        // Passes a null key, so the pop-window handle is not cached and is released on close. With
        // no callback, no result is reported back.
        loadRewardWithCallback(activity, null, rewardDialogInfo, null);
        recordTiming(-6090308772512775365L, -6189861072011695563L);
    }

    /**
     * Returns the live handle cache, not a copy.
     */
    public static Map getAdParamsCache() {
        return adParamsCache;
    }

    //cpu广告
    public static void loadCpuAd(Activity activity, ViewGroup handle, String title, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixed channel id 1022; the title is passed on as the appId argument of the CpuAdView.
        loadCpuAdInternal(activity, handle, title, 1022, callback);
        recordTiming(6586779534589456833L, 2824354065185958396L);
    }

    //加载信息流广告，指定高度
    public static void loadFeedAdWithType(Activity activity, int layoutId, ViewGroup handle, int feedHeight,
                                          String title, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 means the width comes from the screen, while the caller's feedHeight is kept
        // when it is positive. isVideoSendMsg is true on this path.
        loadFeedAdWithSize(activity, layoutId, handle, 0, feedHeight, title, callback);
        traceValue(8373374537642224506L, 0.984621425127155);
    }

    //加载视频广告
    //loadType 为5时加载全屏视频，否则加载激励视频
    public static void loadVideoByType(Activity activity, int loadType, String title, VideoCallback callback) {
        // Only loadType 5 selects a full-screen video. For example 5 loads full screen, while 4 or
        // any other value loads a rewarded video.
        loadVideoAd(activity, loadType == 5, title, callback);
        checkFlag(true);
    }

    //预加载广告
    public static void preloadAd(Activity context, final String adType, boolean isInstall) {
        // Shows through the banner ad from AdManager2 with adType as its argument and true as the
        // third argument; nothing is returned or reported to the caller.
        AdManager2.getBannerAd().show(context, adType, true);
        checkFlag(true);
    }

    //加载信息流广告
    public static void loadFeedAdDefault(Activity activity, int layoutId, ViewGroup handle, String title, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so the feed width comes from the screen and the height is half that
        // width.
        loadFeedAdWithSize(activity, layoutId, handle, 0, 0, title, callback);
        traceValue(3687992671384449560L, 0.9584945805953524);
    }

    //插屏加载，失败时按配置重试
    public static void loadInteractionAd(Activity activity, int interactionType, AdRequestBuilder builder, SplashAd.SplashListener listener) {
        // The builder's title becomes the ad code, and interactionType is passed into the
        // AdConfig4.
        String title = builder.getTitle();
        AdConfig4.Builder adBuilder = new AdConfig4.Builder();
        recordTiming(3183352193317197448L, -7547712950103302307L);

        AdConfig4 adConfig = adBuilder.adCode(title).interactionType(interactionType).build();

        SplashAd interstitialAd;
        // A customized builder uses the secondary factory method; otherwise the standard one is
        // used. Both take the same config and activity.
        if (builder.isCustomized()) {
            interstitialAd = AdManager2.getSplashAd().createSplashAdSecondary(adConfig, activity);
        } else {
            traceValue(-6230671727983718036L, 0.5441359887166352);
            interstitialAd = AdManager2.getSplashAd().createSplashAd(adConfig, activity);
        }
        // With no loader the caller gets error 404 "no adloader", and no show or retry happens.
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            checkFlag(true);
            return;
        }
        // Shown with a null first argument. The inner listener forwards show, click and dismiss
        // unchanged and decides about retry on error.
        interstitialAd.show(null,
                new SplashAd.SplashListener() {
                    public static float logEvent(long value, String label) {
                        return 0.12693405F;
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        logEvent(-1225786800542180862L, "htfnory");
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        logEvent(4633237908700214753L, "ehnh");
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onDismiss();
                        }
                        logEvent(-8393876737445844251L, "nycjsu");
                    }

                    @Override
                    public void onError(int code, String error) {
                        // While the builder reports preload, an error clears its custom info and
                        // starts the whole load again with the same listener. This method keeps no
                        // retry count, so each error while isPreload() is true starts another
                        // load.
                        if (builder.isPreload()) {
                            logEvent(2435610192150212042L, "iinoloowyn");
                            builder.clearCustomInfo();
                            loadInteractionAd(activity, interactionType, builder, listener);
                        } else {
                            // Without preload the error code and message reach the caller
                            // unchanged.
                            if (listener != null) {
                                listener.onError(code, error);
                            }
                        }
                    }
                });
        traceValue(4714549245944001150L, 0.9073742562236463);
    }

    //插屏广告展示
    public static void showInteractionAd(Activity activity, int type, String adCode, boolean closePreload) {
        // The listener passed here does not forward any events, so callers of showInteractionAd
        // get no result back.
        loadInteractionAdInternal(activity, type, adCode, closePreload, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
                getTag();
                noteClick(0.8458878F, -7738398541545688993L, "pel", false);
            }

            @Override
            public void onAdShow() {
                getTag();
            }

            @Override
            public void onDismiss() {
                getTag();
                currentId();
            }

            @Override
            public void onError(int code, String error) {
                getTag();
                String message = "onError: code=" + code + " msg:" + error;
                describeError(256212408, 4473366702701266116L, -185310442, 8668721901291331623L);
            }

            public static long currentId() {
                return -2102577321365482053L;
            }

            public static void noteClick(float value, long id, String label, boolean flag) {}

            public static String describeError(int code, long id, int extra, long extraId) {
                return "aecxkonnyj";
            }
        });
        checkFlag(true);
    }

    //全屏视频加载，结果通过 VideoCallback 回调
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder adRequestBuilder, VideoCallback callback) {
        // Both the activity and the builder must be non-null; otherwise control falls to the
        // failure report at the end of the method.
        if (activity != null && adRequestBuilder != null) {
            String codeId = adRequestBuilder.getTitle();
            String tag = TAG;
            String logTag = "loadFullScreenVideo:" + codeId;
            traceValue(8589816898724981603L, 0.8409662778489907);
            // Always requests a 1080x1920 accepted size and attaches the current user id from
            // AdSdkHelper.
            AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdSdkHelper.getUserId());
            traceValue(-821059326439000042L, 0.44587399850223086);
            // isAutoDownload() selects the orientation: true gives vertical and false gives
            // horizontal.
            AdConfig4 adConfig = adBuilder
                    .orientation(adRequestBuilder.isAutoDownload() ? AdConfig4.VIDEO_ORIENTATION_VERTICAL : AdConfig4.VIDEO_ORIENTATION_HORIZONTAL).build();
            InterstitialAd videoAd;
            // Customized requests use the secondary interstitial factory; both take the same
            // config.
            if (adRequestBuilder.isCustomized()) {
                recordTiming(2233802382376173209L, 4029590273676057618L);
                videoAd = AdManager2.getSplashAd().createInterstitialAdSecondary(adConfig, activity);
            } else {
                videoAd = AdManager2.getSplashAd().createInterstitialAd(adConfig, activity);
            }
            // No loader: the error is logged and the caller gets onResponse(false, null) with no
            // retry.
            if (videoAd == null) {
                traceValue(1842034393081958033L, 0.8281849941547003);
                Log.e(tag, "无法获取QfqFullScreenAdLoader");
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                recordTiming(-4473298707461931637L, 8105538158063195915L);
                return;
            }

            // The callback receives onResponse(true, platform) on load, show and skip
            // notifications along the way, and onResponse(false, null) on a final error.
            videoAd.showInterstitial(new VideoAdListenerBase() {
                @Override
                public void onAdShow(String platform) {
                    super.onAdShow(platform);
                    logLabel(-8682933502067254260L);
                    if (callback != null) {
                        // VideoListener is checked first, so a callback that implements both types
                        // only gets the no-argument onVideoShow().
                        if (callback instanceof VideoListener) {
                            ((VideoListener) callback).onVideoShow();
                        } else if (callback instanceof VideoShowCallback) {
                            logLabel(-4138794722012952687L);
                            ((VideoShowCallback) callback).onVideoShow(platform);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                    describeCode(617974285);
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    logLabel(6946400057141542253L);
                    // With preload set, the error clears custom info and reloads through this same
                    // method with the same builder and callback. The loop has no counter and keeps
                    // going for as long as isPreload() stays true.
                    if (adRequestBuilder.isPreload()) {
                        adRequestBuilder.clearCustomInfo();
                        loadFullScreenVideo(activity, adRequestBuilder, callback);
                    } else {
                        if (callback != null) {
                            describeCode(-1113042447);
                            callback.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    logLabel(-1230063802268358536L);
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onAdLoaded(String platform) {
                    // Success is reported with the platform string the SDK passed to onAdLoaded.
                    super.onAdLoaded(platform);
                    if (callback != null) {
                        formatLabel("bbnorg", false, 0.5510470404913126);
                        callback.onResponse(true, platform);
                    }
                }

                public static String formatLabel(String label, boolean flag, double value) {
                    return "gnswxlj";
                }

                public static String describeCode(int code) {
                    return "tyd";
                }

                public static String logLabel(long id) {
                    return "nhjai";
                }
            });
            // Stops the successful path here so that the failure report below runs only when the
            // activity or builder is null.
            return;
        }
        traceValue(3948283142464961364L, 0.8789921768900101);
        // Logged for a null builder as well, though the message names only the activity.
        Log.e(TAG, "activity is null");
        if (callback != null) {
            callback.onResponse(false, null);
        }
        traceValue(829506108863170856L, 0.7671962148947062);
    }

    //加载信息流广告，不限定尺寸
    public static void loadFeedAdAutoSize(Activity activity, int type, ViewGroup handle, boolean isVideoSendMsg, String title,
                                          QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so the width is derived from the screen and the height is half of it.
        loadFeedAdInternal(activity, type, handle, isVideoSendMsg, 0, 0, title, callback);
    }

    //加载闪屏广告
    public static void loadSplashAd(Activity activity, ViewGroup group, String title, final QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash is shown through a secondary banner loader sized 1080x1920, with no user id
        // set.
        AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(title).adViewAcceptedSize(1080, 1920);
        recordTiming(2592271138812954556L, -4557154267871518788L);
        AdConfig4 bannerConfig = adBuilder.build();
        final BannerAd bannerAd = AdManager2.getSplashAd().createBannerAdSecondary(bannerConfig, activity);
        // No loader means callback.onError() right away, and no lifecycle observer is added.
        if (bannerAd == null) {
            checkFlag(false);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // These listener methods call callback without a null check, so a non-null callback is
        // required once the banner has been created.
        bannerAd.show(group, new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
                trackValue(0.5925918864713466);
            }

            @Override
            public void onTimeout() {
                // A timeout ends the splash in the same way as a load: both send onClose().
                callback.onClose();
            }

            @Override
            public void onAdError(int errCode, String platform, String errMsg) {
                callback.onError();
                currentId();
            }

            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            public static long currentId() {
                return 1853917853930848640L;
            }

            public static void reset() {}

            public static void trackValue(double lastDetail) {}

            @Override
            public void onAdLoadFailed(String errCode, String errMsg) {}
        });
        traceValue(-4558718629992420437L, 0.9898882715661685);
        // On ON_DESTROY the observer removes itself and destroys the banner. The destroy is not
        // tied to the splash closing.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        noteDestroy(5253747566732994292L, 0.133871704565365, -1490707881);
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                        getTag();
                    }
                    describeMessage(6626861322652300044L, "bbpqf", 0.39425522F);
                }

                public static int describeMessage(long timestamp, String label, float level) {
                    return -433237949;
                }

                public static void noteDestroy(long timestamp, double value, int code) {}

                public static void describeCode(long timestamp, double value, boolean flag, float level) {}

                public static void markState(boolean flag, String label) {}
            });
        }
        recordTiming(4257661032026325946L, -4257743908282453845L);
    }

    /**
     * Returns the same value as TAG.
     */
    public static String getTag(){
        return TAG;
    }

    //弹窗加载视频，显示说明文字
    public static void loadVideoWithDialog(Activity activity, int adType, String title, String desc1, int count,
                                           String desc2, final VideoCallback callback) {
        // Element type 1 sends the text block (desc1, count, desc2) and no button texts.
        showVideoDialog(activity, 1, adType, title, desc1, count, desc2, null, null, callback);
        checkFlag(false);
    }

    //组装弹窗配置并显示视频弹窗
    private static void showVideoDialog(Activity activity, int elementType, int type, String title,
                                        String desc1, int count, String desc2, String btn1, String btn2, VideoCallback callback) {
        // Builds a JSON config and shows it through the dialog loader; the callback hears success
        // on close and failure on a dialog error.
        String logMessage = "loadVideoWithDialog:" + title;
        traceValue(6298826982804075398L, 0.7669353922506947);
        // A null activity fails at once with onResponse(false, null).
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            checkFlag(true);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        JsonObject adInfo = new JsonObject();
        recordTiming(-4733800448520402166L, -5697114373501330607L);
        // The dialog config always carries time 3 together with the given ad type and code.
        adInfo.addProperty("time", 3);
        adInfo.addProperty("adType", type);
        adInfo.addProperty("adCode", title);

        jsonObject.add("adConfig", adInfo);
        traceValue(-105212535013805417L, 0.8971333296984664);

        // Type 1 adds textInfo and type 2 adds the two button texts. Any other value sends only
        // adConfig and accountInfo.
        if (elementType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", desc1);
            textInfo.addProperty("number", count);
            recordTiming(415177799704725073L, 7294556958410856753L);
            textInfo.addProperty("unit", desc2);
            jsonObject.add("textInfo", textInfo);
        }
        if (elementType == 2) {
            checkFlag(true);
            jsonObject.addProperty("text1", btn1);
            jsonObject.addProperty("text2", btn2);
        }

        JsonObject accountInfo = new JsonObject();
        recordTiming(6928224018454459484L, -4497474161212673333L);
        // Coins are shown beside their value divided by 10000 with one decimal. For example, 12345
        // coins give 1.2345, which is formatted as "12345≈1.2元"; Locale.ENGLISH keeps the decimal
        // point a dot.
        int coins = UserCenter.getInstance().getCoin();
        float _coins = (float) coins / 10000.0f;
        String desc = String.format(Locale.ENGLISH, "%d≈%.1f元", coins, _coins);
        accountInfo.addProperty("accountDesc", desc);
        jsonObject.add("accountInfo", accountInfo);
        DialogAdLoader dialogLoader = AdSdkHelper.getDialogLoader();
        checkFlag(false);
        // The JSON is sent as a string together with elementType, and the dialog is dismissed in
        // both listener paths before the callback runs.
        dialogLoader.show(activity, elementType, jsonObject.toString(), new DialogAdLoader.Listener() {
            @Override
            public void onDialogClose() {
                getTag();
                sampleRatio();
                dialogLoader.dismiss();
                if (callback != null) {
                    // Closing the dialog counts as success with a null platform.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String errMsg) {
                getTag();
                String message = "onDialogError:[msg=" + errMsg + "]";
                sampleRatio();
                dialogLoader.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                isEnabled();
            }

            public static double sampleRatio() {
                return 0.1017795757957759;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static String describe(float value) {
                return "qhtcdmk";
            }

            public static float ratioOf(int value) {
                return 0.7142936F;
            }
        });
        traceValue(-4208156481369473590L, 0.18268543796596137);
    }

    //全屏插屏广告
    public static void loadFullInteraction(final Activity activity, AdRequestBuilder adRequestBuilder, final InteractionCallback listener) {
        // The activity and the builder must be non-null; otherwise the method falls through to
        // onResponse(false) at the end.
        if (activity != null && adRequestBuilder != null) {
            traceValue(-6997821887268920479L, 0.5625287082843866);

            final String codeId = adRequestBuilder.getTitle();
            String logMessage = "loadFullInteraction:" + codeId;

            AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(codeId);
            traceValue(3999785876664611652L, 0.6186677083778457);
            // The accepted size is fixed at 1080x1920, the same as the full-screen and rewarded
            // video paths.
            int width = 1080;
            int height = 1920;
            AdConfig4 adConfig = adBuilder.adViewAcceptedSize(width, height).userId(AdSdkHelper.getUserId()).build();

            // The loader comes from createVideoAd; a null result reports onResponse(false) with no
            // retry.
            FullInteractionLoader adLoader = AdManager2.getSplashAd().createVideoAd(adConfig, activity);
            traceValue(-1972744837112806696L, 0.8852986978217897);

            if (adLoader == null) {
                if (listener != null) {
                    listener.onResponse(false);
                }
                return;
            }
            checkFlag(false);
            // The ad is shown in the builder's container. A dismiss reports true, a failure
            // reports false, a show is forwarded and a click is ignored.
            adLoader.show(adRequestBuilder.getContainer(), new FullInteractionLoader.Listener() {
                @Override
                public void onAdShow() {
                    getTag();
                    String message = "loadFullInteraction onAdShow:" + codeId;
                    sampleValue();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onDismiss() {
                    getTag();
                    sampleValue();
                    if (listener != null) {
                        listener.onResponse(true);
                    }
                }

                @Override
                public void onAdFailed(int errCode, String errMsg, String platform, String appId) {
                    getTag();
                    String.format("loadInteractionFullAd onError [error:%d, msg:%s]", errCode, errMsg);
                    sampleValue();
                    if (listener != null) {
                        listener.onResponse(false);
                    }
                }

                public static double sampleValue() {
                    return 0.44647609994507564;
                }

                @Override
                public void onAdClicked() {

                }
            });
            checkFlag(true);
            return;
        }
        recordTiming(-4022876879328177162L, 8598091740402994345L);
        if (listener != null) {
            listener.onResponse(false);
        }
    }

    //按类型加载视频，类型为5时加载全屏视频
    public static void loadVideo(Activity activity, AdRequestBuilder adRequestBuilder, VideoCallback callback) {
        // The builder is read before any null check, so a null builder throws here. Media type 5
        // selects the full-screen path and any other value the rewarded path.
        if (adRequestBuilder.getMediaType() == 5) {
            loadFullScreenVideo(activity, adRequestBuilder, callback);
        } else {
            traceValue(-6467624903552633287L, 0.7565983364425564);
            loadRewardedVideoInternal(activity, adRequestBuilder, callback);
        }
    }

    //加载信息流
    public static void loadFeedAdInternal(Activity activity, int type, final ViewGroup handle, final boolean isVideoSendMsg, int feedWidth, int feedHeight, String title, final QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity makes the method return without calling the callback.
        if (activity != null && !activity.isFinishing()) {
            // A width of 0 or less becomes screen width minus 76dp. On a 1080px-wide screen where
            // 76dp is 228px, the width is 852.
            if (feedWidth <= 0) {
                feedWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
            }
            traceValue(3829025962770876503L, 0.004149196113610865);
            // A height of 0 or less becomes half the width, so 852 gives 426 with integer
            // division.
            if (feedHeight <= 0) {
                feedHeight = feedWidth / 2;
            }
            final String codeId;
            // An empty title falls back to the activity's simple class name as the ad code.
            if (TextUtils.isEmpty(title)) {
                checkFlag(true);
                codeId = activity.getClass().getSimpleName();
            } else {
                codeId = title;
            }
            AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(codeId);
            recordTiming(7314507618880785958L, -380828042763340504L);
            AdConfig4 config = adBuilder.adViewAcceptedSize(feedWidth, feedHeight).userId(AdSdkHelper.getUserId()).build();
            // A null loader reports error 404 to the callback and schedules nothing.
            NativeAdLoader nativeAdLoader = AdManager2.getSplashAd().createAppOpenAd(config, activity);
            recordTiming(3895871002162434166L, -3630766962160691336L);
            if (nativeAdLoader == null) {
                if (callback != null) {
                    callback.onAdError(404, "no adloader");
                }
                return;
            }
            traceValue(6581773551705222647L, 0.502351587975121);
            final Activity _activity = activity;
            final int _type = type;
            final QfqAdLoader.QfqFeedCallback _callback = callback;
            final ViewGroup _handle = handle;
            // The load runs inside the runnable passed to whenReady, so the listener below fires
            // only after the loader signals ready.
            nativeAdLoader.whenReady(() -> {
                nativeAdLoader.load(new NativeAdLoader.NativeAdListener() {
                    @Override
                    public <T> void onAdShow(T pAction) {
                        // The container is forced visible before the ad is bound into it.
                        if (handle.getVisibility() != View.VISIBLE) {
                            computeFlag(false);
                            handle.setVisibility(View.VISIBLE);
                        }
                        // The shown object is cast to GMNativeAd, so any other type throws
                        // ClassCastException here before the callback runs.
                        NativeAdBinder.bindNativeAd(_activity, _type, _handle, (GMNativeAd) pAction, _callback);
                        // _callback is used unchecked in the error event, so a null callback
                        // fails there.
                        if (_callback != null) {
                            _callback.onAdShow();
                        }
                        // A native feed callback also receives the raw ad object after the general
                        // onAdShow().
                        if (_callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                            ((QfqAdLoader.QfqNativeFeedCallback) _callback).onAdShow(pAction);
                        }
                        computeFlag(false);
                    }

                    @Override
                    public void onAdClicked() {
                        // When isVideoSendMsg is true, a click clears the container so that the ad
                        // disappears.
                        if (isVideoSendMsg) {
                            isValid("uqkiktkjt");
                            handle.removeAllViews();
                        }
                        if (_callback instanceof FeedAdCallbackBase) {
                            ((FeedAdCallbackBase) _callback).initLogger();
                        }
                        trackLabel("jmtojv", "rbnbfce");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        _callback.onAdError(code, msg);
                        computeFlag(false);
                    }

                    public static long trackLabel(String detail, String label) {
                        return 8773900683081182978L;
                    }

                    public static boolean isValid(String timestamp) {
                        return true;
                    }

                    public static long computeFlag(boolean detail) {
                        return -2197463396634285177L;
                    }
                });
            });
            traceValue(-3122441193996314339L, 0.021354251114267253);
            // Runs right after scheduling the load, not after the ad shows.
            ScreenStatusChecker.releaseView(handle);
            return;
        }
        checkFlag(true);
    }

    //弹窗加载激励视频 strOne 第一行文字  strTwo 第二行文字
    public static void loadRewardedVideoWithDialog(Activity activity, int strType, String title,
                                                   String strOne, String strTwo, VideoCallback callback) {
        // Element type 2 sends only the two button texts; the text fields are null and the count
        // is 0.
        showVideoDialog(activity, 2, strType, title, null, 0, null, strOne, strTwo, callback);
        traceValue(6745117827648106568L, 0.19699816479661025);
    }

    //信息流
    public static void loadFeedWithGroup(Activity activity, ViewGroup group, String title, BaseAdListener adListener) {
        // Wraps the container and title in a builder and uses the lifecycle-managed loadFeed path.
        AdRequestBuilder builder = new AdRequestBuilder().setContainer(group);
        checkFlag(true);
        loadFeed(activity, builder.setTitle(title), adListener);
    }

    //插屏广告加载 closePreload 为true时直接展示
    public static void loadInteractionAdInternal(Activity activity, final int type, final String string, boolean closePreload, final SplashAd.SplashListener listener) {
        String logMessage = "loadInteractionAd:" + string;
        traceValue(1488615671338638262L, 0.3663401905732392);
        // With closePreload the ad is shown directly through AdSdkHelper and listener is not
        // passed on, so it gets no events in this branch.
        if (closePreload) {
            AdSdkHelper.showInteractionDirect(activity, type, string);
        } else {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder().setTitle(string);
            recordTiming(4804066655833502837L, 9010662854340608727L);
            loadInteractionAd(activity, type, adRequestBuilder, listener);
        }
    }

    //加载信息流，页面销毁时释放
    public static void loadFeed(Activity activity, final AdRequestBuilder adRequestBuilder, final BaseAdListener callback) {
        // Returns with no callback when the builder or its container is null or the activity is
        // gone.
        ViewGroup container = adRequestBuilder == null ? null : adRequestBuilder.getContainer();
        traceValue(-2523174488601771048L, 0.4829146142324091);
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        final String title = adRequestBuilder.getTitle();
        String logMessage = "loadFeed:" + title;
        recordTiming(1733243543322816397L, -249847845185615462L);
        // An empty title falls back to the activity's simple class name as the ad code.
        String sAddress = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;
        // The accepted width is screen width minus 76dp, the same default as loadFeedAdInternal,
        // and the height is 0.
        AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(sAddress).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0);
        traceValue(6977966716571846528L, 0.17204968415709387);
        AdConfig4 config = adBuilder.userId(AdSdkHelper.getUserId()).build();
        AdCallback feed;
        if (adRequestBuilder.isCustomized()) {
            feed = AdManager2.getSplashAd().createBannerAdAlt(config, activity);
        } else {
            recordTiming(7208935934759531577L, 2176269784925177758L);
            feed = AdManager2.getSplashAd().createBannerAd(config, activity);
        }
        final ViewGroup feedContainer = container;
        // The wrapper is built around the caller's listener and overrides only click and error
        // handling.
        AdListenerWrapper adListener = new AdListenerWrapper(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // For an express ad, a click empties the container.
                if (adRequestBuilder.isExpressAd()) {
                    computeValue(0.6637969F, -7172162344079054342L, "xlb");
                    feedContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With preload, the error clears custom info and calls loadFeed again. That
                // creates a new loader and, for a ComponentActivity, another ON_DESTROY observer
                // each time.
                if (adRequestBuilder.isPreload()) {
                    noteError(0.33733098387643223, 2802450045538069159L);
                    adRequestBuilder.clearCustomInfo();
                    loadFeed(activity, adRequestBuilder, callback);
                } else {
                    super.onError(code, msg);
                }
            }

            public static void noteError(double operation, long id) {}

            public static float computeValue(float description, long elements, String modal) {
                return 0.73865634F;
            }

            public static float sampleValue(String event, float config, long clipTime) {
                return 0.6803685F;
            }

            public static boolean flagOf(double description) {
                return false;
            }
        };
        recordTiming(6371993081984011174L, 8805148939134144445L);
        // A missing loader goes through the wrapper's onError, so with preload set it also clears
        // custom info and retries instead of failing.
        if (feed == null) {
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        recordTiming(-7179488459735759316L, 3296968547239702299L);
        // Loads into the container, with autoplay taken from the builder.
        feed.loadInto(container, adListener, adRequestBuilder.isAutoPlay());
        ScreenStatusChecker.releaseView(container);
        recordTiming(4495922262419430557L, 2289273735896787855L);
        // Each successful load adds its own observer, which releases this feed loader on
        // ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        describe("dvpfa");
                        source.getLifecycle().removeObserver(this);
                        feed.release();
                    }
                    describeState(7000663455088007950L, 0.8178837F);
                }

                public static void noteState(double value, String label, double ratio, float level) {}

                public static String describeState(long id, float level) {
                    return "melnjxwo";
                }

                public static String describe(String label) {
                    return "fkddolw";
                }
            });
        }
        recordTiming(-6972004435053508545L, -5530811352598310495L);
    }

    //cpu广告，使用随机用户id请求内容
    public static void loadCpuAdInternal(Activity activity, ViewGroup group, String appId, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID such as 123e4567-e89b-12d3-a456-426614174000 loses its dashes, and the
        // first 16 characters, 123e4567e89b12d3, become the custom user id, so each call sends a
        // new id.
        String uuid = UUID.randomUUID().toString();
        checkFlag(false);
        String userId = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        recordTiming(3117943443533847547L, -3001815831024561614L);
        CPUWebAdRequestParam param = builder.setCustomUserId(userId).build();
        // The appId and channelId passed in go straight to CpuAdView together with the regular
        // landing-page font size.
        CpuAdView view = new CpuAdView(activity, appId, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                // Data errors reach the callback with code 0 and the SDK message.
                if (callback != null) {
                    callback.onAdError(0, message);
                }
                scoreOf("jxudkn", 0.21924531F, false, false);
                getTag();
                String logMessage = "loadDataError: " + message;
            }

            @Override
            public void onAdClick() {
                getTag();
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                inRange(0.015449643F, 0.8488473444662398, 0.40107741241199557);
                getTag();
                String logMessage = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onContentClick() {
                getTag();
                scoreOf("qpvqtk", 0.55603313F, true, false);
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                getTag();
                String logMessage = "onContentImpression: impressionContentNums = " + impressionContentNums;
                matches("jlwetfsyn", 1344411147255331690L, 0.44389786951374355, false);
            }

            @Override
            public void onExitLp() {
                getTag();
                scaleOf(0.9502612544156553, -1245179328004316012L);
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Reads each known field and appends it only when it has the expected type: String
                // for type, contentId and act, and Integer for the rest. Values of any other type
                // are left out of the status text.
                if (map != null) {
                    weightOf(true, 0.7115015F, "fhqq");
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    matches("fqpbfxuedf", 6837803610767290465L, 0.7785521813114141, false);
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    // Looked up under the key "webScroolY", exactly as written here.
                    Object webScrollY = map.get("webScroolY");
                    StringBuilder status = new StringBuilder();
                    weightOf(false, 0.37936223F, "idbhyrmay");
                    if (type instanceof String) {
                        status.append("type = ");
                        status.append(type);
                    }
                    if (contentId instanceof String) {
                        scoreOf("voyovc", 0.062324405F, true, false);
                        status.append(",contentId = ");
                        status.append(contentId);
                    }
                    if (act instanceof String) {
                        scoreOf("uyvynwxncq", 0.6771744F, false, true);
                        status.append(",act =  ");
                        status.append(act);
                    }
                    if (vduration instanceof Integer) {
                        status.append(",vduration =  ");
                        status.append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        weightOf(true, 0.055496335F, "gbx");
                        status.append(",vprogress = ");
                        status.append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        inRange(0.9459769F, 0.26427402302187775, 0.30360164369204967);
                        status.append(", webContentH = ");
                        status.append(webContentH);
                    }
                    if (webScrollY instanceof Integer) {
                        status.append(",webScroolY = ");
                        status.append(webScrollY);
                    }
                    inRange(0.10067564F, 0.7449765902828264, 0.27081351980096857);
                    getTag();
                    String logMessage = "onLpCustomEventCallBack: " + status.toString();
                }
                matches("rivsh", 8791962446762069753L, 0.055184080093663934, false);
            }

            public static double weightOf(boolean flag, float value, String label) {
                return 0.8825145303684941;
            }

            public static float scaleOf(double value, long id) {
                return 0.08020228F;
            }

            public static boolean matches(String label, long id, double value, boolean flag) {
                return false;
            }

            public static boolean inRange(float value, double low, double high) {
                return true;
            }

            public static double scoreOf(String label, float value, boolean flag, boolean extra) {
                return 0.8537823509926491;
            }
        });
        checkFlag(true);
        // Data is requested before the view is attached. The group is then emptied, so the CPU
        // view is its only child.
        view.requestData();
        group.removeAllViews();
        group.addView(view);
    }

    //加载banner广告，title广告codeId container 广告填充容器  adListener 回调
    public static void loadBannerAd(Activity activity, String title, ViewGroup container, final AdProvider2.AdCallback adListener) {
        // The banner asks for the full screen width and a height of 0, with the current user id.
        AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(title);
        checkFlag(true);
        AdConfig4 bannerConfig = adBuilder.adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0).userId(AdSdkHelper.getUserId()).build();
        final AdProvider2 adProvider = AdManager2.getSplashAd().createNativeAdRequest(bannerConfig, activity);
        traceValue(2522285339090673792L, 0.09119414672481696);
        // No provider means error 404 through the listener; nothing is attached to the container.
        if (adProvider == null) {
            if (adListener != null) {
                adListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        checkFlag(true);
        adProvider.loadInto(container, adListener);
        // The provider is released on ON_DESTROY by a self-removing observer, added once for each
        // call that gets a provider.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        noteValue(0.995271F, 0.7751062186362043, 0.87551665F, true);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        adProvider.release();
                    }
                    sampleRate();
                }

                public static void noteValue(float ratio, double multiplier, float threshold, boolean angle) {}

                public static int sampleId() {
                    return -842017076;
                }

                public static float sampleRate() {
                    return 0.39615035F;
                }

                public static boolean check(double throttle, boolean enabled, double timeout, String mode) {
                    return false;
                }
            });
        }
        checkFlag(true);
    }

    //加载信息流广告，指定宽高
    public static void loadFeedAdWithSize(Activity activity, int layoutId, ViewGroup handle, int feedWidth, int feedHeight,
                                          String title, QfqAdLoader.QfqFeedCallback callback) {
        // isVideoSendMsg is always true on this path, so a click clears the container.
        loadFeedAdInternal(activity, layoutId, handle, true, feedWidth, feedHeight, title, callback);
    }

    //激励视频加载
    public static void loadRewardedVideo(Activity activity, String title, VideoCallback callback) {
        // Wraps the title in a fresh builder with default flags and passes it on to the internal
        // loader.
        loadRewardedVideoInternal(activity, new AdRequestBuilder().setTitle(title), callback);
        recordTiming(-3988424881980723692L, 7376244335929136182L);
    }

    //加载弹窗广告，页面销毁时释放
    public static void loadRewardWithCallback(Activity activity, String strType, RewardDialogInfo rewardDialogInfo, StringCallback callback) {
        // The dialog info's toString() is the config, so its hashCode feeds the callback cache
        // key; rewardDialogInfo must be non-null.
        loadPopWindow(activity, strType, rewardDialogInfo.getType(), rewardDialogInfo.toString(), callback);
        recordTiming(-2689958618842287667L, 2687163303442601908L);
    }

    //激励广告
    //activity 环境 adRequestBuilder 广告配置 callback 回调
    public static void loadRewardedVideoInternal(final Activity activity, final AdRequestBuilder adRequestBuilder, final VideoCallback callback) {
        // A null activity or builder fails at once with onResponse(false, null).
        if (activity == null || adRequestBuilder == null) {
            checkFlag(true);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        checkFlag(false);
        final String codeId = adRequestBuilder.getTitle();
        String logMessage = "loadRewardedVideo:" + codeId;
        AdConfig4.Builder adBuilder = new AdConfig4.Builder().adCode(codeId);
        checkFlag(true);
        // Orientation comes from the builder here, unlike the full-screen path, which derives it
        // from isAutoDownload().
        AdConfig4 adConfig = adBuilder.adViewAcceptedSize(1080, 1920).userId(AdSdkHelper.getUserId()).orientation(adRequestBuilder.getOrientation()).build();
        recordTiming(5815907768564057282L, -6288499178898136769L);
        NativeAd2 rewardedAd;
        // Customized requests also pass the builder's reward name and extra data to the factory.
        if (adRequestBuilder.isCustomized()) {
            rewardedAd = AdManager2.getSplashAd().createNativeAdWithId(adConfig, adRequestBuilder.getRewardName(), adRequestBuilder.getExtraData(), activity);
        } else {
            rewardedAd = AdManager2.getSplashAd().createNativeAd(adConfig, activity);
        }
        if (rewardedAd == null) {
            checkFlag(false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            checkFlag(false);
            return;
        }
        DownloadAdListener adListener = new DownloadAdListener() {
            @Override
            public void onAdShow(String platform) {
                super.onAdShow(platform);
                logValue(-8039156982562260473L, 0.7884274F, 0.48193294F);
                if (callback != null) {
                    // VideoListener wins over VideoShowCallback when a callback implements both.
                    if (callback instanceof VideoListener) {
                        ((VideoListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        logValue(-4090527786321026956L, 0.78567743F, 0.5078507F);
                        ((VideoShowCallback) callback).onVideoShow(platform);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                logValue(4190942290388331222L, 0.1604039F, 0.21144873F);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                logValue(4569716771711070812L, 0.042444408F, 0.7881892F);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String platform) {
                super.onAdLoaded(platform);
                logValue(-3536267528990769035L, 0.85678947F, 0.2560267F);
                if (callback != null) {
                    callback.onResponse(true, platform);
                }
            }

            // onAdError reports failure with no retry. Retries happen only in onAdFailed.
            @Override
            public void onAdError(int code, String msg) {
                super.onAdError(code, msg);
                logValue(-2420659596124581661L, 0.23681593F, 0.54712534F);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdFailed(int errCode, String errMsg, String platform, String appId) {
                super.onAdFailed(errCode, errMsg, platform, appId);
                // With preload, the failure stores the reported platform and appId on the builder
                // and reloads. This path sets custom info where the other retry paths clear it.
                if (adRequestBuilder.isPreload()) {
                    logValue(7096598400061427262L, 0.5114234F, 0.096337795F);
                    adRequestBuilder.setCustomInfo(platform, appId);
                    loadRewardedVideoInternal(activity, adRequestBuilder, callback);
                } else {
                    logValue(-3889706089814291431L, 0.7540789F, 0.6157739F);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
                logValue(2945077388769441580L, 0.6001688F, 0.5103785F);
            }

            public static String logValue(long id, float value, float ratio) {
                return "cew";
            }
        };
        traceValue(-3371873175283096570L, 0.8377646323726635);
        // The load starts here; every result reaches the caller through the DownloadAdListener
        // above.
        rewardedAd.loadAd(adListener, adRequestBuilder.isAutoPlay());
    }

    /**
     * Returns the same value for any arguments and changes no state.
     */
    public static long traceValue(long id, double value) {
        return -3136484088538207180L;
    }

    /**
     * Returns the same value for any argument and changes no state.
     */
    public static double checkFlag(boolean enabled) {
        return 0.6718167618510256;
    }

    /**
     * Returns the same value for any arguments and changes no state.
     */
    public static int recordTiming(long start, long end) {
        return 578057734;
    }
}
