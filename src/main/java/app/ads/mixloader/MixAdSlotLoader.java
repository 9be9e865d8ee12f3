/*
 * Turns each AdRequestBuilder into an ad configuration and passes it to a loader, taken either
 * from the splash-ad factory or from the static AdLoaderManager helpers. Each loader's listener is
 * then mapped back onto the caller's AdCallbacks interface. Most entry points first check
 * builder.isFinished(), plus the container for view ads, and report failure at once instead of
 * loading. The reward, fullscreen and feed loads call themselves again from their failure
 * callbacks for as long as builder.isActive() stays true. The only shared state is the map of
 * persistent banner loaders, which loadBannerAd fills and which the destroy observers it registers
 * empty again.
 */
package app.ads.mixloader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.adsdk.data.bean.AdCacheInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DisplayUtils;

import adcore.AdManager2;
import app.feed.UserCenter;

import app.permission2.PermissionStatus;

import ads.AdCallbacks;
import ads.AdMessageListener;

import ads2.AdProvider2;
import ads2.DialogAdLoader;
import ads2.AdCallback;
import ads2.FullInteractionLoader;
import ads2.FullScreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.SplashAd;

import app.ads6.AdRequestBuilder;
import app.ads6.RewardConfig;

import app.analytics2.AdSdkHelper;

import app.videoad.ExtendedAdAdapter;
import app.videoad.VideoAdAdapter;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;
import app.privacy.SplashManager;

/**
 * 广告位加载器
 * 作用：聚合不同类型的广告加载逻辑，提供统一的内部调用接口
 */
public class MixAdSlotLoader implements AdManager2 {
    /**
     * Simple class name, returned by getName and used as the log tag.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Holds banner loaders for persistent requests, keyed by the decimal string of the builder's
     * hashCode. A later call with the same builder finds and reuses its loader, and the
     * activity-destroy observer removes the entry.
     */
    private Map<String, AdProvider2> bannerLoaderMap = new HashMap<>();

    /**
     * Loads a native banner into the builder's container at screen width with height 0. A loader
     * is reused for persistent builders and created fresh otherwise, and a lifecycle observer is
     * registered only when a new loader was created.
     */
    @Override
    public void loadBannerAd(AdRequestBuilder builder, AdCallbacks.AdFullScreenCallback callback) {
        ViewGroup containerView = builder.getViewGroup();
        // A finishing activity or a missing container ends the request with code 404 before any
        // loader is created.
        if (builder.isFinished() || containerView == null) {
            if (callback != null) callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        String tag2 = "loadBannerAd:" + builder.getTitle();
        // For a 1080-pixel-wide screen the slot accepts 1080 by 0, so the height is left to the
        // ad.
        AdConfig4.Builder slotBuilder = new AdConfig4.Builder().adCode(builder.getTitle())
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(builder.getActivity()), 0)
                .userId(AdSdkHelper.getUserId());
        AdConfig4 adSlot = slotBuilder.build();
        AdProvider2 bannerLoader;
        boolean needLifecycle = true;
        if(builder.isPersistent()) {
            //是可缓存的广告，需要使用map来保存广告加载器
            String mapKey = String.valueOf(builder.hashCode());
            if(bannerLoaderMap.containsKey(mapKey)) {
                bannerLoader = bannerLoaderMap.get(mapKey);
                // The reused loader already got a destroy observer on its first load, so no second
                // observer is added for it.
                needLifecycle = false;
                //同一个广告重复加载，先清理之前的广告，刷新广告
                bannerLoader.release();
            } else {
                bannerLoader = ads2.AdManager2.getSplashAd().createNativeAdRequest(adSlot, builder.getActivity());
                // Only non-null loaders are stored, so a failed creation is tried again on the
                // next call instead of a null being cached.
                if(bannerLoader != null) bannerLoaderMap.put(mapKey, bannerLoader);
            }
        } else {
            //非缓存广告，每次新建加载器
            bannerLoader = ads2.AdManager2.getSplashAd().createNativeAdRequest(adSlot, builder.getActivity());
        }
        // Covers a null from either creation branch; nothing is loaded or observed after this.
        if(bannerLoader == null) {
            if(callback != null) callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        bannerLoader.loadInto(builder.getViewGroup(), new AdProvider2.AdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdClose() {
                if (callback != null) callback.onAdClose();
                // The close is forwarded first and the container is then emptied, so the closed
                // ad's views do not stay in the host layout.
                containerView.removeAllViews();
            }

            @Override
            public void onAdFailed() {
                // A load failure is reported to the caller as onAdComplete, and the container is
                // cleared only when builder.isVisible() is true.
                if (callback != null) callback.onAdComplete();
                if(builder.isVisible()) containerView.removeAllViews();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }
        });
        // Automatic release needs a ComponentActivity lifecycle; for a plain Activity nothing
        // releases the loader on destroy.
        if(needLifecycle && builder.getActivity() instanceof ComponentActivity) {
            //页面销毁时回收广告资源
            AdProvider2 bindLoader = bannerLoader;
            ((ComponentActivity)builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first so the release runs only once per
                        // registration.
                        source.getLifecycle().removeObserver(this);
                        if (bindLoader != null) bindLoader.release();
                        // Removes the first map entry that holds this loader; for a non-persistent
                        // loader, which was never stored, this changes nothing.
                        bannerLoaderMap.values().remove(bindLoader);
                        String sizeInfo = "bannerAdLoaderMap size:" + bannerLoaderMap.size();
                    }
                }
            });
        }
        bindView(builder.getViewGroup());
    }

    /**
     * Loads a mixed full-screen ad created from the builder's title and subtitle. Success is
     * reported only when the ad closes, through onResponse with the ad code that was actually
     * shown.
     */
    @Override
    public void loadMixVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        if (builder.isFinished()) {
            // On a finished builder the caller gets the global isReady() flag and a null id, not a
            // plain failure.
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        String tag2 = "loadMixVideo:" + builder.getTitle();
        FullScreenAd fullScreenAd = ads2.AdManager2.getSplashAd().createFullScreenAd(builder.getActivity(), builder.getTitle(), builder.getSubtitle());
        if(fullScreenAd == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        FullScreenAd.FullScreenListener fullScreenListener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow(String adId) {
                if (callback != null) callback.onVideoShow(adId);
            }
            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }
            @Override
            public void onClick() {
                if(callback != null) callback.onAdVideoBarClick();
            }
            @Override
            public void onAdClose(AdCacheInfo adResult) {
                String adType = "loadMixVideo adClose:" + QfqStringUtil.toJson(adResult);
                // The id passed back is the code of the ad that was really shown, read from the
                // cache info given on close.
                if (callback != null) callback.onResponse(true, adResult.getRealShowAdCodeId());
            }
            @Override
            public void onError(int code, String msg) {
                // A load or show error reports false, whereas the early exits above report the
                // global isReady() value.
                if (callback != null) callback.onResponse(false, null);
            }
        };
        fullScreenAd.loadFullScreen(fullScreenListener, builder.isLoading());
    }

    /**
     * Checks run in order: isReady picks the mixed video, then isFinalized picks the fullscreen
     * video, and anything else falls back to a reward video. A builder with both flags therefore
     * gets the mixed video.
     */
    @Override
    public void loadVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        if(builder.isReady()) {
            loadMixVideo(builder, callback);
        } else if(builder.isFinalized()) {
            loadFullscreenVideo(builder, callback);
        } else {
            //默认激励视频
            loadRewardVideo(builder, callback);
        }
    }

    /**
     * Requests a 1080 by 1920 reward video, vertical when the builder is pinned and horizontal
     * otherwise. On failure it retries while the builder stays active.
     */
    @Override
    public void loadRewardVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        if (builder.isFinished()) {
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        String title = builder.getTitle();
        String tag2 = "loadRewardVideo:" + builder.getTitle();
        AdConfig4.Builder slotBuilder = new AdConfig4.Builder().adCode(title).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId())
                .orientation(builder.isPinned()? AdConfig4.VIDEO_ORIENTATION_VERTICAL : AdConfig4.VIDEO_ORIENTATION_HORIZONTAL);
        AdConfig4 adSlot = slotBuilder.build();
        NativeAd2 nativeAdLoader = null;
        // Completed builders use the factory variant that also takes the headline and description.
        if(builder.isCompleted()) {
            nativeAdLoader = ads2.AdManager2.getSplashAd().createNativeAdWithId(adSlot, builder.getHeadline(), builder.getDescription(), builder.getActivity());
        } else {
            nativeAdLoader = ads2.AdManager2.getSplashAd().createNativeAd(adSlot, builder.getActivity());
        }
        if(nativeAdLoader == null) {
            if(callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        ExtendedAdAdapter listener = new ExtendedAdAdapter() {
            @Override
            public void onAdLoaded(String id) {
                super.onAdLoaded(id);
                // Success is reported as soon as the ad loads, so show, reward and skip events
                // reach the caller after onResponse(true, id).
                if(callback != null) callback.onResponse(true, id);
            }

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                if(callback != null) callback.onVideoShow(id);
            }

            @Override
            public void onRewardVerify() {
                // Each override calls the adapter's own handler first, then forwards the event to
                // the caller.
                super.onRewardVerify();
                if(callback != null) callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(callback != null) callback.onVideoSkip();
            }

            @Override
            public void onAdError(int errCode, String errMsg) {
                super.onAdError(errCode, errMsg);
                // An error reports the global readiness flag with no id and, unlike onAdFailed,
                // does not retry.
                if(callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            }

            @Override
            public void onAdFailed(int errCode, String id, String slotId, String errMsg) {
                super.onAdFailed(errCode, id, slotId, errMsg);
                // While the builder stays active, the failed slot id and message are stored on it
                // and a new loader is built by calling this method again. Once it is inactive, the
                // failure goes to the caller.
                if(builder.isActive()) {
                    builder.setText(slotId, errMsg);
                    loadRewardVideo(builder, callback);
                } else {
                    if(callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
                }
            }
        };
        nativeAdLoader.loadAd(listener, builder.isLoading());
    }

    /**
     * Requests a 1080 by 1920 interstitial video, with orientation from isPinned as in the reward
     * path. Completed builders use the secondary interstitial factory.
     */
    @Override
    public void loadFullscreenVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        if (builder.isFinished()) {
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        String slotId = builder.getTitle();
        String tag2 = "loadFullscreenVideo:" + builder.getTitle();
        AdConfig4.Builder slotBuilder = new AdConfig4.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId())
                .orientation(builder.isPinned()? AdConfig4.VIDEO_ORIENTATION_VERTICAL : AdConfig4.VIDEO_ORIENTATION_HORIZONTAL);
        AdConfig4 adSlot = slotBuilder.build();
        InterstitialAd adViewLoader;
        if(builder.isCompleted()) {
            adViewLoader = ads2.AdManager2.getSplashAd().createInterstitialAdSecondary(adSlot, builder.getActivity());
        } else {
            adViewLoader = ads2.AdManager2.getSplashAd().createInterstitialAd(adSlot, builder.getActivity());
        }
        if(adViewLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        VideoAdAdapter listener = new VideoAdAdapter() {
            @Override
            public void onAdLoaded(String adId) {
                super.onAdLoaded(adId);
                // Success is reported when the ad loads, before any show or click events.
                if(callback != null) callback.onResponse(true, adId);
            }

            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (callback != null) callback.onVideoShow(adId);
            }
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) callback.onAdVideoBarClick();
            }
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) callback.onVideoSkip();
            }
            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // While the builder is active, its callbacks are cleared before the retry, and the
                // same caller callback is passed on to the new attempt.
                if(builder.isActive()) {
                    builder.clearCallbacks();
                    loadFullscreenVideo(builder, callback);
                } else {
                    if(callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
                }
            }
        };
        adViewLoader.loadInterstitial(listener, builder.isLoading());
    }

    /**
     * Builds a JSON dialog configuration from the builder and the user's coin balance, then shows
     * a reward dialog. Closing the dialog reports success with a null id.
     */
    @Override
    public void loadVideoWithDialog(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        if (builder.isFinished()) {
            if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            return;
        }
        String tag2 = "loadVideoWithDialog:" + builder.getTitle();
        // Kind 1 adds a textInfo object, kind 2 adds text1 and text2, and any other kind adds
        // neither.
        int dialogStyle = builder.getKind();
        JSONObject dialogConfig = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The dialog's "time" value is fixed at 3 for every request.
            adConfig.put("time", 3);
            adConfig.put("adType", builder.getMode());
            adConfig.put("adCode", builder.getTitle());
            dialogConfig.put("adConfig", adConfig);
            if (dialogStyle == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getCaption());
                textInfo.put("number", builder.getAmount());
                textInfo.put("unit", builder.getNote());
                dialogConfig.put("textInfo", textInfo);
            } else if (dialogStyle == 2) {
                dialogConfig.put("text1", builder.getPrimary());
                dialogConfig.put("text2", builder.getSecondary());
            }
            JSONObject accountInfo = new JSONObject();
            int accountBalance = UserCenter.getInstance().getCoin();
            // Coins are divided by 10000 to give a one-decimal amount, so 25000 coins become
            // "25000≈2.5元". Locale.ENGLISH keeps the decimal point a dot.
            String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", accountBalance, accountBalance / 10000.0f);
            accountInfo.put("accountDesc", accountDesc);
            dialogConfig.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogAdLoader dialogLoader = AdSdkHelper.getDialogLoader();
        dialogLoader.show(builder.getActivity(), dialogStyle, dialogConfig.toString(), new DialogAdLoader.Listener() {
            @Override
            public void onDialogClose() {
                // The dialog is dismissed before the result is reported on both close and error.
                dialogLoader.dismiss();
                if(callback != null) callback.onResponse(true, null);
            }

            @Override
            public void onDialogError(String errMsg) {
                String message = "onDialogError:[msg=" + errMsg + "]";
                dialogLoader.dismiss();
                if (callback != null) callback.onResponse(admanager.AdManager2.getInstance().isReady(), null);
            }
        });
    }

    /**
     * Passes the activity, container, builder tag and timeout to AdLoaderManager, and maps its
     * show and error events onto the caller's callback.
     */
    @Override
    public void loadCpuAd(AdRequestBuilder builder, AdCallbacks.AdErrorCallback callback) {
        ViewGroup containerView = builder.getViewGroup();
        if (builder.isFinished() || containerView == null) {
            if (callback != null) callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        QfqAdLoader.QfqCpuAdCallback cpuCallback = new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if(callback != null) callback.onAdShow();
            }

            @Override
            public void onAdError(int code, String message) {
                if(callback != null) callback.onError(code, message);
            }
        };
        AdLoaderManager.loadCpuAdInternal(builder.getActivity(), containerView, builder.getTag(), builder.getTimeout(), cpuCallback);
        bindView(builder.getViewGroup());
    }

    /**
     * Loads a banner-style feed ad into the container at screen width minus 76dp. It retries on
     * error while the builder is active and releases the loader when the activity is destroyed.
     */
    @Override
    public void loadFeed(AdRequestBuilder builder, AdCallbacks.AdErrorCallback callback) {
        Activity activity = builder.getActivity();
        //广告容器
        ViewGroup containerView = builder.getViewGroup();
        if (builder.isFinished() || containerView == null) {
            if (callback != null) callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        String name;
        // An empty title makes the activity's simple class name the ad code, such as
        // "MainActivity".
        if(TextUtils.isEmpty(builder.getTitle())) {
            name = activity.getClass().getSimpleName();
        } else {
            name = builder.getTitle();
        }
        String tag2 = "loadFeed:" + name;
        //宽度为屏幕宽度减去76dp
        int expectWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        AdConfig4.Builder slotBuilder = new AdConfig4.Builder().adCode(name).adViewAcceptedSize(expectWidth, 0)
                .userId(AdSdkHelper.getUserId());
        AdConfig4 adSlot = slotBuilder.build();
        AdCallback feedLoader = null;
        if(builder.isCompleted()) {
            feedLoader = ads2.AdManager2.getSplashAd().createBannerAdAlt(adSlot, activity);
        } else {
            feedLoader = ads2.AdManager2.getSplashAd().createBannerAd(adSlot, activity);
        }
        if(feedLoader == null) {
            if(callback != null) callback.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        AdCallback.AdCallbackListener listener = new AdCallback.AdCallbackListener() {
            @Override
            public void onAdShow() {
                if(callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // When skipping is allowed, a click empties the container before the click is
                // forwarded.
                if(builder.isSkipAllowed()) {
                    containerView.removeAllViews();
                }
                if(callback != null) callback.onAdClicked();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if(builder.isActive()) {
                    // The callbacks are cleared, then the whole method runs again, so a new loader
                    // and, for a ComponentActivity, another destroy observer are created for each
                    // retry.
                    builder.clearCallbacks();
                    loadFeed(builder, callback);
                } else {
                    if(callback != null) callback.onError(errCode, errMsg);
                }
            }
        };
        feedLoader.loadInto(containerView, listener, builder.isLoading());
        bindView(builder.getViewGroup());
        // Unlike the banner path, an observer is added on every call, and each one releases only
        // the loader it captured.
        if(activity instanceof ComponentActivity) {
            AdCallback bindRef = feedLoader;
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bindRef.release();
                    }
                }
            });
        }
    }

    /**
     * Delegates the native feed load to AdLoaderManager with the builder's level, skip flag,
     * position, limit and title, and adapts its callbacks to the caller.
     */
    @Override
    public void loadNativeFeed(AdRequestBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        String tag2 = "loadNativeFeed:" + builder.getTitle();
        Activity activity = builder.getActivity();
        ViewGroup containerView = builder.getViewGroup();
        if (builder.isFinished() || containerView == null) {
            if (callback != null) callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        AdLoaderManager.loadFeedAdInternal(activity, builder.getLevel(), containerView, builder.isSkipAllowed(),
                builder.getPosition(), builder.getLimit(), builder.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                if (callback != null) callback.onError(code, message);
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (callback != null) {
                    // The shown ad must be the SDK's native ad type. The caller gets its
                    // interaction type and action text first, then the raw ad object.
                    GMNativeAd nativeAd = (GMNativeAd) ad;
                    callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    callback.onAdShow(ad);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) callback.onDislike();
            }

            @Override
            public void onAdShow() {

            }
        });
    }

    /**
     * Preloads the titled ad with the builder's lock flag and reports nothing back; a finished
     * builder makes this a silent no-op.
     */
    @Override
    public void loadPodAd(AdRequestBuilder builder) {
        if (builder.isFinished()) return;
        String tag2 = "loadPodAd:" + builder.getTitle();
        AdLoaderManager.preloadAd(builder.getActivity(), builder.getTitle(), builder.isLocked());
    }

    /**
     * Shows a reward pop window through AdLoaderManager, passing the reward type and the config's
     * string form. The config is dereferenced, so it must be non-null.
     */
    @Override
    public void loadPopWindow(Activity activity, String name, RewardConfig config, AdMessageListener callback) {
        if(isActivityUnavailable(activity)) {
            // An unusable activity gets an empty message, so the caller still receives one
            // callback.
            if (callback != null) callback.onMessage("");
            return;
        }
        AdLoaderManager.loadPopWindow(activity, name, config.getRewardType(), config.toString(), msg -> {
            if (callback != null) callback.onMessage(msg);
        });
    }

    /**
     * With a non-null listener, an adapter is added to the SplashManager singleton before the
     * splash starts, so code and info events from this start can reach the caller. Each such call
     * adds another adapter.
     */
    @Override
    public void loadSplashWithListener(Context context, String splashAdTitle, AdCallbacks.AdStatusCallback listener) {
        if(listener != null) {
            SplashManager.getInstance().addListener(new PermissionStatus() {
                @Override
                public void onCode(int code) {
                    listener.onCode(code);
                }

                @Override
                public void onInfo(String title, String desc, String serviceCenter) {
                    listener.onInfo(title, desc, serviceCenter);
                }
            });
        }
        SplashManager.startSplash(context, splashAdTitle);
    }

    @Override
    public void loadSplash(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
        // A finished builder gets both the 404 error and onResponse(false), the same pair the
        // error callback sends.
        if (builder.isFinished()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        // The interaction ad uses the builder's priority, title and interactive flag. Dismissal
        // reports onResponse(true).
        AdLoaderManager.loadInteractionAdInternal(builder.getActivity(), builder.getPriority(), builder.getTitle(), builder.isInteractive(), new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if(callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if(callback != null) callback.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if(callback != null) callback.onResponse(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                    callback.onResponse(false);
                }
            }
        });
    }

    /**
     * Shows a 1080 by 1920 full interaction ad in the builder's container. Failure is reported as
     * onError followed by onResponse(false), and dismissal as onResponse(true).
     */
    @Override
    public void loadFullInteraction(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
        if (builder.isFinished()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        String slotId = builder.getTitle();
        String tag2 = "loadFullInteraction:" + slotId;
        AdConfig4.Builder slotBuilder = new AdConfig4.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId());
        AdConfig4 adSlot = slotBuilder.build();
        FullInteractionLoader adViewLoader;
        adViewLoader = ads2.AdManager2.getSplashAd().createVideoAd(adSlot, builder.getActivity());
        // A null loader is reported with the same error-then-false pair as a failed show.
        if(adViewLoader == null) {
            if(callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        adViewLoader.show(builder.getViewGroup(), new FullInteractionLoader.Listener() {
            @Override
            public void onAdShow() {
                String showInfo = "loadFullInteraction onAdShow:" + slotId;
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdFailed(int errCode, String errMsg, String id, String nativeInfo) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdClicked() {
                if(callback != null) callback.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if(callback != null) callback.onResponse(true);
            }
        });
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindView(View view) {

    }

    /**
     * True for a null, finishing or destroyed activity; used by loadPopWindow to skip loading.
     */
    private boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
