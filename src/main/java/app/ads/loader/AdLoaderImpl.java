/*
 * Implements the ad-loader interface by passing each request to a static manager or cache helper
 * and adapting that side's listeners onto the caller's callbacks. The simple calls take an
 * activity, an ad code and sometimes a type. The config-based video call picks mix, full-screen or
 * rewarded loading from config flags. Each config path first answers with a failed response when
 * the config reports itself invalid. Every listener written here checks the caller's callback for
 * null, so callers may pass null to load without being notified. Cache checks and preloads pick a
 * helper method by an integer type code and swallow any throwable.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.app.adsdk.data.bean.AdCacheInfo;

import app.util.AdCacheUtil;

import adapter.AdRequest3;
import adapter.NetworkClient;
import adapter.StringDecoder;

import ad.reward.BaseAdListener;
import ad.reward.VideoShowCallback;
import ad.reward.AdRequestBuilder;
import ad.reward.AdListener2;
import ad.reward.VideoListener;

import ads2.AdManager2;
import ads2.SplashAd;
import ads2.FullScreenAd;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;

/**
 * 广告加载器接口实现
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    //加载Feed
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback; the listener below tolerates that, so no events reach
        // the caller.
        loadFeed(activity, container, adCode, null);
    }

    //加载Feed
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqFeedCallback callback) {
        // The manager gets a listener that runs the base listener's handling first and only then
        // forwards show and error events to the optional callback.
        AdLoaderManager.loadFeedWithGroup(activity, container, adCode, new BaseAdListener() {
            //广告显示
            @Override
            public void onAdShow() {
                // The superclass call comes before the null check, so the base behaviour runs
                // whether or not a callback was given.
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }

            //广告报错
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null)
                    callback.onAdError(code, msg);
            }
        });
    }

    //加载Feed，类型参数不参与加载
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, final QfqFeedCallback callback) {
        AdLoaderManager.loadFeedWithGroup(activity, container, adCode, new BaseAdListener() {
            //广告显示
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }

            //广告报错
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null)
                    callback.onAdError(code, msg);
            }
        });
    }

    //Native Feed
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Forwards to the sized overload with width and height both 0.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    //Native Feed
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        // The caller's callback is handed over as is, with no null check or adapting here, unlike
        // the feed overloads above.
        AdLoaderManager.loadFeedAdWithSize(activity,adType,container,width,height,adCode,callback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdLoaderManager.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqInteractionCallback listener) {
        // The interaction ad is loaded through a splash-style listener with the fourth argument
        // set to true. Show maps to onAdShow, while both dismissal and error map to onFinish, so
        // the caller cannot tell a failure from a normal close.
        AdLoaderManager.loadInteractionAdInternal(activity,adType,adCode, true, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if(listener != null) listener.onAdShow();
            }

            @Override
            public void onDismiss() {
                if(listener != null) listener.onFinish();
            }

            // Clicks are not reported to the caller.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error code and message are dropped; the caller only learns that the ad is
                // over.
                if(listener != null) listener.onFinish();
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdLoaderManager.loadCpuAd(activity, container, adCode, callback);
    }

    //视频加载器
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback callback) {
        AdLoaderManager.loadVideoByType(activity, adType, adCode, new StringDecoder(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback2) {
        // Adapts the second callback type: onResponse becomes onFinish(success) with the message
        // discarded, show becomes onAdShow, and skips are ignored.
        AdLoaderManager.loadVideoByType(activity, adType, adCode, new VideoListener() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (callback2 != null) callback2.onFinish(success);
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) callback2.onAdShow();
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preText, int number, String unit, final QfqVideoCallback callback) {
        // The two dialog overloads differ in their text arguments (prefix, number and unit versus
        // two texts) and in the adapter class that wraps the callback.
        AdLoaderManager.loadVideoWithDialog(activity, adType, adCode, preText, number, unit, new NetworkClient(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, final QfqVideoCallback callback) {
        AdLoaderManager.loadRewardedVideoWithDialog(activity, adType, adCode, text1, text2, new AdRequest3(callback));
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Mix takes precedence over full-screen. A config with both flags set loads the mix path,
        // and a config with neither set falls back to rewarded video.
        if(config.isLoadMixVideo()){
            loadMixVideo(config,callback);
        }else if(config.isLoadFullScreenVideo()){
            loadFullscreenVideo(config,callback);
        }else {
            loadRewardedVideo(config,callback);
        }
    }

    /**
     * 混合全屏视频
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config ends at once with a failed response and a null second argument, before
        // the activity or ad codes are read.
        if(config.isInvalid()){
            if(callback!=null)
                callback.onResponse(false,null);
            return;
        }
        String adId1 = config.getAdCode();
        String adId2 = config.getAdCode2();
        String msg = "loadMixVideo:"+config.getAdCode();
        // The full-screen ad is built from both ad codes on the shared splash ad object. A null
        // result means no loader could be made; it is logged and reported as a failure.
        FullScreenAd mixAdLoader = AdManager2.getSplashAd().createFullScreenAd(config.getActivity(), adId1, adId2);
        if(mixAdLoader == null) {
            Log.e(TAG,"无法获取MixAdLoader");
            if(callback != null)
                callback.onResponse(false,null);
            return;
        }
        // The config's auto-cache flag is passed as the load's second argument.
        mixAdLoader.loadFullScreen(new FullScreenAd.FullScreenListener() {

            @Override
            public void onAdShow(String adKey) {
                if(callback != null)
                    callback.onVideoShow(adKey);
            }

            @Override
            public void onSkippedVideo() {
                if(callback != null)
                    callback.onVideoSkip();
            }

            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                String closeMsg = "loadMixVideo adClose:"+ QfqStringUtil.toJson(adInfo);
                // On close, success is reported with the ad code id that was really shown in the
                // second slot. adInfo is dereferenced whenever a callback is present.
                if(callback != null)
                    callback.onResponse(true,adInfo.getRealShowAdCodeId());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors report failure with null; the code and message are not passed on.
                if(callback != null)
                    callback.onResponse(false,null);
            }

            @Override
            public void onClick() {
                if(callback != null)
                    callback.onAdVideoBarClick();
            }
        },config.isAutoCache());
    }

    /**
     * 全屏视频
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if(config.isInvalid()){
            if(callback!=null)
                callback.onResponse(false,null);
            return;
        }
        Activity activity = config.getActivity();
        // The builder carries the ad code as its title plus three flags copied from the config.
        // The rewarded path repeats this exact mapping, so change both together.
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setTitle(config.getAdCode())
                .setAutoDownload(config.isVertical())
                .setAutoPlay(config.isAutoCache())
                .setPreload(config.isAutoBackup());

        // Response, show and skip events are forwarded unchanged.
        AdLoaderManager.loadFullScreenVideo(activity,adRequest, new VideoShowCallback() {

            @Override
            public void onResponse(boolean success, String errorMsg) {
                if(callback != null)
                    callback.onResponse(success,errorMsg);
            }

            @Override
            public void onVideoShow(String adKey) {
                if(callback != null)
                    callback.onVideoShow(adKey);
            }

            @Override
            public void onVideoSkip() {
                if(callback != null)
                    callback.onVideoSkip();
            }
        });
    }

    /**
     * 激励视频
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if(config.isInvalid()){
            if(callback!=null)
                callback.onResponse(false,null);
            return;
        }
        Activity activity = config.getActivity();
        AdRequestBuilder adRequest = new AdRequestBuilder();
        // The request is built inline here, with the same field mapping as the full-screen
        // request.
        AdLoaderManager.loadRewardedVideoInternal(activity, adRequest
                .setTitle(config.getAdCode())
                .setAutoDownload(config.isVertical())
                .setAutoPlay(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new VideoShowCallback() {

            @Override
            public void onVideoShow(String adKey) {
                if (callback != null){
                    callback.onVideoShow(adKey);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null){
                    callback.onVideoSkip();
                }
            }


            @Override
            public void onResponse(boolean success, String errorMsg) {
                if(callback != null){
                    callback.onResponse(success, errorMsg);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same invalid-config early exit as the other config paths.
        if(config.isInvalid()){
            if(callback!=null)
                callback.onResponse(false,null);
            return;
        }
        // One listener is shared by both dialog variants chosen below.
        VideoShowCallback showCallback = new VideoShowCallback() {
            @Override
            public void onVideoShow(String adKey) {
                if (callback != null){
                    callback.onVideoShow(adKey);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null){
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                if(callback != null)
                    callback.onResponse(success,errorMsg);
            }
        };
        // Dialog type 1 uses the prefix, number and unit layout. Any other value, for example 0 or
        // 2, uses the two-text layout.
        if(config.getDialogType() == 1){
            AdLoaderManager.loadVideoWithDialog(config.getActivity(), config.getAdType(),config.getAdCode()
                    , config.getPreDesc(), config.getNumber(), config.getUnit(), showCallback);
        }else {
            AdLoaderManager.loadRewardedVideoWithDialog(config.getActivity(), config.getAdType(), config.getAdCode()
                    , config.getText1(), config.getText2(), showCallback);
        }
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if(config.isInvalid()){
            if(callback!=null)
                callback.onResponse(false);
            return;
        }
        Activity activity = config.getActivity();
        // Unlike the video requests, this builder also carries the config's container and sets no
        // auto-download flag.
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setTitle(config.getAdCode())
                .setContainer(config.getContainer());

        AdLoaderManager.loadFullInteraction(activity,adRequest
                .setAutoPlay(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new AdListener2() {

            // Only response and show are forwarded to the interaction callback.
            @Override
            public void onResponse(boolean success) {
                if (callback != null) {
                    callback.onResponse(success);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    /**
     * 判断AD是否已经缓存
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adId) {
        try {
            // Type codes map to cache checks: 0 feed, 1 native feed, 3 interaction, 4 video, 5
            // full-screen, 6 splash. Code 2 and any other code fall through to false.
            switch (adType) {
                case 0:
                    return AdCacheUtil.isFeedCached(activity, adId);
                case 1:
                    return AdCacheUtil.isNativeFeedCached(activity, adId);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, adId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adId);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adId);
                case 6:
                    return AdCacheUtil.isSplashCached(activity, adId);
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        // Reached for an unlisted type or after a caught throwable, so false can mean either not
        // cached or that the check failed.
        return false;
    }

    /**
     * 预缓存AD
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adId) {
        try {
            // Uses the same type codes as isAdCached. An unlisted code does nothing, and any
            // throwable is swallowed, so callers get no signal when a preload fails to start.
            switch (adType) {
                case 0:
                    AdCacheUtil.preloadFeed(activity, adId);
                    break;
                case 1:
                    AdCacheUtil.preloadNativeFeed(activity, adId);
                    break;
                case 3:
                    AdCacheUtil.preloadInteraction(activity, adId);
                    break;
                case 4:
                    AdCacheUtil.preloadVideo(activity, adId);
                    break;
                case 5:
                    AdCacheUtil.preloadFullscreen(activity, adId);
                    break;
                case 6:
                    AdCacheUtil.preloadSplash(activity, adId);
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }

    //混合全屏视频预加载
    @Override
    public void cacheMixVideo(Activity activity, String fullAdId, String mediaAdId) {
        // mediaAdId goes to the full-screen preload and fullAdId goes to the video preload.
        AdCacheUtil.preloadFullscreen(activity, mediaAdId);
        AdCacheUtil.preloadVideo(activity, fullAdId);
    }

    //将视频结果转发给回调
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean isFinish, String adKey) {
        // adKey is accepted but not passed on; only the finish flag reaches the callback, and a
        // null callback is ignored.
        if(callback != null)
            callback.onFinish(isFinish);
    }

    //将视频结果转发给回调
    public static void dispatchVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean isFinish, String adKey) {
        // Behaves the same as notifyVideoFinish.
        if(callback != null)
            callback.onFinish(isFinish);
    }

    //将视频结果转发给回调
    public static void deliverVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean isFinish, String adKey) {
        // Behaves the same as notifyVideoFinish.
        if(callback != null)
            callback.onFinish(isFinish);
    }
}
