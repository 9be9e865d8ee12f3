/*
 * Loads one full-screen ad for an activity from two ad codes, picks the route with the better ecpm
 * and reports the outcome. loadFullScreen uses a single route when one code is empty; otherwise
 * loadAds shows a loading dialog, queries or preloads the status of both codes through one
 * AdProvider, and stores each answer in a shared field. Once both fields are filled,
 * selectAndShowAd closes the dialog and loads the chosen route with loadInterstitialAd (first
 * code, type 4) or loadSplashAd (second code, type 5), or calls loadVideoAd if both failed, then
 * tracks the choice. A loaded ad is reported to the caller through the listener's onAdClose with
 * an AdCacheInfo.
 */
package ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.adsdk.data.bean.AdCacheInfo;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.EcpmResult;

import ads2.AdManager2;
import ads2.AdProvider;
import ads2.FullScreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;

import app.ads.AdFactory;
import app.analytics2.AdSdkHelper;
import app.analytics2.SensorsDataHelper;
import app.util2.AdSourceRouter;

import codec.StringDecoder;

import controller.AdController;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双路广告按 ecpm 择优加载，并上报加载结果
 */
public class SplashAdLoader implements FullScreenAd {

    /**
     * Host activity, passed to every ad factory call and to the loading controller.
     */
    private final Activity activity;
    /**
     * Bound to the main looper, so the 10-second loading timeout set in startLoading runs on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Status of the second code (ad type 5), set by loadAds; this field only ever holds the second
     * code's result. null means that route has not answered yet for the current load.
     */
    private EcpmResult firstResult;
    /**
     * Status of the first code (ad type 4), set by loadAds from that code's query or preload; null
     * until that route answers.
     */
    private EcpmResult secondResult;
    /**
     * Collects per-code load errors from loadAds and the fallback path; loadVideoAd passes its
     * whole contents as the error message, so earlier route errors travel with it.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Loading UI controller: startLoading shows it with onPrepare and closeAdLoading hides it with
     * dismiss.
     */
    private final AdController.AdEventListener loadingDialog;

    public SplashAdLoader(Activity activity, String adCode1, String adCode2) {
        this.activity = activity;
        this.firstAdCode = adCode1;
        this.secondAdCode = adCode2;
        this.loadingDialog = AdController.getInstance().createController(activity);
    }

    // ================================ 核心加载逻辑 ================================
    private void loadSplashAd(boolean isCache, FullScreenListener listener, boolean preloadNext) {
        // 创建广告配置
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId())
                .build();

        // 创建广告实例
        InterstitialAd adLoader = AdManager2.getSplashAd().createInterstitialAd(config, activity);
        
        // The factory can return null; the caller then gets code -1 and loading stops here.
        if (adLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 执行广告加载
        adLoader.loadInterstitial(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdLoaded(String adCodeId) {
                // A successful load reaches the listener through onAdClose, carrying the code that
                // actually loaded with show type 5. When isCache is true both routes had
                // succeeded, so the first code is recorded as the cached alternative with type 4.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(5);
                if(isCache) {
                    adCacheInfo.setCacheAdCode(firstAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's own error code is passed through unchanged, unlike loadVideoAd, which
                // always reports -1.
                listener.onError(code, error);
            }
        }, preloadNext);
    }

    /**
     * Loads the first code as a native ad (type 4) and maps its events onto the full-screen
     * listener; it mirrors loadSplashAd with the cache roles swapped.
     */
    private void loadInterstitialAd(boolean isCache, FullScreenListener listener, boolean preloadNext) {
        // 创建广告配置
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId())
                .build();

        // 创建广告实例
        NativeAd2 adLoader = AdManager2.getSplashAd().createNativeAd(config, activity);
        
        // A null native ad from the factory ends the load with code -1.
        if (adLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 执行广告加载
        adLoader.loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdLoaded(String adCodeId) {
                // Show type 4; with isCache the second code becomes the cached alternative as type
                // 5.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(4);
                if(isCache) {
                    adCacheInfo.setCacheAdCode(secondAdCode);
                    adCacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {
                // 不处理
            }

            @Override
            public void onInstalled() {
                // 不处理
            }

            @Override
            public void onRewardVerify() {
                // 不处理
            }

            // Only onAdFailed forwards a failure to the caller; this callback does not.
            @Override
            public void onAdError(int code, String message) {
                // 不处理
            }

            @Override
            public void onAdFailed(int errorCode, String message, String realId, String source) {
                listener.onError(errorCode, message);
            }
        }, preloadNext);
    }


    /**
     * Last resort when both routes failed: asks AdSourceRouter for a fallback AdInfo for type 4,
     * builds a channel ad for the first code from it, and loads it without a cache record. Every
     * failure here is reported as code -1 with the accumulated errorLog text.
     */
    private void loadVideoAd(FullScreenListener listener) {
        // 创建广告配置
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getUserId())
                .build();

        // 获取兜底广告的 AdInfo
        AdInfo adContext = AdSourceRouter.loadFallbackAd(4);
        if (adContext == null) {
            // 失败
            errorLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The source is overwritten before the channel factory reads the AdInfo.
        adContext.setSource(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        NativeAd2 adLoader = AdFactory.createChannelAd(adContext, config, null, activity);
        
        if (adLoader == null) {
            // 失败
            errorLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        
        // Uses the loadAd overload without the preloadNext flag.
        adLoader.loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdLoaded(String adCodeId) {
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                // No cache fields are set, because no other route succeeded that could be kept.
                adCacheInfo.setShowAdType(4);
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {
                // 不处理
            }

            @Override
            public void onInstalled() {
                // 不处理
            }

            @Override
            public void onRewardVerify() {
                // 不处理
            }

            @Override
            public void onAdError(int code, String message) {
                // 不处理
            }

            @Override
            public void onAdFailed(int errorCode, String message, String realId, String source) {
                // The SDK code and message are folded into errorLog, and the caller receives -1
                // with the full log.
                errorLog.append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(errorCode)
                        .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }
        });
    }

    /***
     * 封装结果统计逻辑
     */
    private void selectAndShowAd(FullScreenListener listener, boolean preloadNext) {
        // Called once per route answer, it acts only after both fields are set, so whichever
        // answer arrives second drives the choice. loadAds resets both fields to null first, so
        // results from an earlier call do not count.
        if(secondResult == null || firstResult == null) {
            return;
        }
        // Both routes have answered, so the loading dialog is closed before the chosen ad loads,
        // whether or not the 10-second timeout already closed it.
        closeAdLoading();
        // 打点
        JSONObject jsonObject = new JSONObject();
        // 两路都失败
        if (!secondResult.isSuccess() && !firstResult.isSuccess()) {
            // 打点
            try {
                // The tracked JSON always gets four entries: the first and third keys describe the
                // first code (success flag, ecpm) and the second and fourth describe the second
                // code; a failed route's ecpm is recorded as 0.
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
            } catch (JSONException e) {
                // A JSON error is only printed; tracking still runs with whatever entries were
                // added.
                e.printStackTrace();
            }
            // 走视频加载
            loadVideoAd(listener);

        } else {
            // Only the first code failed, so the second code is loaded via loadSplashAd without a
            // cache record.
            if (!secondResult.isSuccess()) {
                // 第一路失败
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), false);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 0);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), firstResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 取第二路数据
                loadSplashAd(false, listener, preloadNext);
            } else if (!firstResult.isSuccess()) {
                // 第二路失败
                try {
                    // Here only the second code failed, so the first code is loaded via
                    // loadInterstitialAd, again with isCache false.
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), false);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), secondResult.getEcpm());
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 取第一路
                loadInterstitialAd(false, listener, preloadNext);
            } else {
                // 两路都正常
                double secondEcpm = secondResult.getEcpm();
                double firstEcpm = firstResult.getEcpm();
                // 打点
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), secondEcpm);
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), firstEcpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Compares the first code's ecpm against the second's. Example: 3.5 against 2.0
                // gives 1, so the first code loads through loadInterstitialAd and the second is
                // kept as cache; 2.0 against 3.5 gives -1, and loadSplashAd loads the second code.
                int result = Double.compare(secondEcpm, firstEcpm);
                if (result == 1) {
                    // 取第一路数据
                    loadInterstitialAd(true, listener, preloadNext);
                } else if (result == -1) {
                    // 取第二路数据
                    loadSplashAd(true, listener, preloadNext);
                } else {
                    // ecpm 相同时随机取一路
                    boolean isUseFirst = new Random().nextBoolean();
                    // Equal ecpm, e.g. 2.0 and 2.0, picks either route with even odds; both
                    // branches pass isCache true.
                    if (isUseFirst) {
                        // 取第一路数据
                        loadInterstitialAd(true, listener, preloadNext);
                    } else {
                        // 取第二路数据
                        loadSplashAd(true, listener, preloadNext);
                    }
                }
            }
        }

        // 发送广告加载统计数据
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{},
                new byte[]{}), jsonObject);
    }

    /**
     * Resets the results, starts the loading dialog and asks one AdProvider for both codes'
     * status. Each code is checked with getAdStatus (type 4 for the first, 5 for the second). If
     * it is not ready it is preloaded and rechecked in onSuccess, or marked failed in onError, and
     * selectAndShowAd runs after each answer.
     */
    private void loadAds(FullScreenListener listener, boolean preloadNext) {
        //增加10s 的dialog，到时间自动关闭
        startLoading();
        // 每次加载都重新等两路结果，上一次的结果不再参与择优
        firstResult = null;
        secondResult = null;
        // One provider instance serves both routes and is captured by both preload callbacks.
        AdProvider splashProvider = AdManager2.getSplashAd().createAppOpenAdHelper(activity);
        //请求第一路，第一个参数是广告类型
        EcpmResult firstResult = splashProvider.getAdStatus(4, firstAdCode);
        // The local named firstResult is the first code's status and is stored in the field
        // secondResult, which selectAndShowAd treats as the first code. If both codes are already
        // ready, this call returns early and the selection happens at the second check below.
        if (firstResult.isSuccess()) {
            this.secondResult = firstResult;
            selectAndShowAd(listener, preloadNext);
        } else {
            //预加载广告
            splashProvider.loadVideo(firstAdCode, new AdProvider.AdLoadListener() {
                @Override
                public void onSuccess() {
                    //加载完成再请求一次
                    secondResult = splashProvider.getAdStatus(4, firstAdCode);
                    selectAndShowAd(listener, preloadNext);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(message)
                            .append("\n");
                    // A failed preload is recorded as an unsuccessful result, so selection can
                    // still go ahead with the other route alone.
                    secondResult = new EcpmResult(false, null);
                    selectAndShowAd(listener, preloadNext);

                }
            });
        }

        // Same pattern for the second code; its local is named secondResult but is stored in the
        // field firstResult.
        EcpmResult secondResult = splashProvider.getAdStatus(5, secondAdCode);
        if (secondResult.isSuccess()) {
            this.firstResult = secondResult;
            selectAndShowAd(listener, preloadNext);
        } else {

            //预加载广告
            splashProvider.loadFullscreen(secondAdCode, new AdProvider.AdLoadListener() {
                @Override
                public void onSuccess() {
                    // Qualified with SplashAdLoader.this because the local firstResult declared
                    // above shadows the field inside this callback.
                    SplashAdLoader.this.firstResult = splashProvider.getAdStatus(5, secondAdCode);
                    selectAndShowAd(listener, preloadNext);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(message)
                            .append("\n");

                    // A failed preload of the second code still fills its field, so
                    // selectAndShowAd is not left waiting on this route.
                    SplashAdLoader.this.firstResult = new EcpmResult(false, null);
                    selectAndShowAd(listener, preloadNext);
                }
            });
        }
    }

    /**
     * Shows the loading UI and schedules closeAdLoading after 10000 ms on the main thread, so the
     * dialog is dismissed after 10 seconds even if a route never answers.
     */
    private void startLoading() {
        loadingDialog.onPrepare();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeAdLoading();
            }
        }, 10000);
    }

    /**
     * Can run twice per load, from selectAndShowAd and from the timeout, and calls dismiss each
     * time.
     */
    private void closeAdLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void loadFullScreen(FullScreenListener listener, boolean preloadNext) {
        // Both codes empty (null or "") is an error with code -1; no loading dialog is shown on
        // this path or on the single-route paths below.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            // 广告code都为空，直接回调错误
            listener.onError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // With one code missing there is nothing to compare, so the other code loads directly with
        // isCache false, with no status query and no tracking.
        if (TextUtils.isEmpty(firstAdCode)) {
            // code1为空则只加载第二路广告
            loadSplashAd(false, listener, preloadNext);
            return;
        }
        if (TextUtils.isEmpty(secondAdCode)) {
            // code2为空则只加载第一路广告
            loadInterstitialAd(false, listener, preloadNext);
            return;
        }
        // 两个广告code都有，走预加载加载策略
        loadAds(listener, preloadNext);

    }

    @Override
    public void showFullScreen(FullScreenListener listener) {
        // Showing is the same as loading with preloadNext false; the ad surfaces through the
        // listener callbacks.
        loadFullScreen(listener, false);
    }

}
