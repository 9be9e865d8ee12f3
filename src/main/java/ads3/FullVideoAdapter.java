/*
 * Adapts a GroMore full-screen video ad to the app's InterstitialAd interface. loadInterstitial
 * and onInitialized first wait for the mediation SDK config if it has not loaded yet, then hand
 * this adapter to an AdLoader. requestAd and bindAd are the AdRequester methods this adapter
 * supplies to that loader: requestAd builds the slot and loads a GMFullVideoAd, and bindAd shows a
 * ready ad with a listener that reports show, click, close, skip and error events. The adReport
 * created in the constructor is shared state that the show listener fills in and that requestAd
 * reads for the Baidu option. invokeLoadCallback dismisses the controller listener on bind, load
 * failure and every error.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads2.AdInitCallback;
import ads2.InterstitialAd;
import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import app.ads.OverlayHelper;
import codec.StringDecoder;
import tracking.AdEvent;
import report.AdReportManager;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import ads.mediation.AdSdkManager;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdActionReport;
import com.blankj.utilcode.util.ActivityUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

/**
 * 全屏视频广告适配器
 * 封装 GroMore 的全屏视频广告实现
 */
public class FullVideoAdapter extends AdTracker implements
        InterstitialAd,
        AdInitCallback,
        AdLoader.AdRequester<GMFullVideoAd, InterstitialAd.InterstitialListener> {

    // 广告加载器
    private AdLoader loader;

    /**
     * 构造方法
     */
    public FullVideoAdapter(AdConfig4 slot, AdInfo source, String adKey, Activity activity) {
        super(slot, source, adKey, activity, true);
        trackEvent(true, 2025510257, "", true);
        // The report type 5 matches the type passed to the loader, to
        // AdSourceRouter.incrementCount and to reportAdEvent, so these calls all describe one ad
        // kind.
        this.adReport = AdActionReport.create(slot, 5, getSource());
        // Channel and ad id come from the source that was passed to super; a null ad id is passed
        // to the loader as an empty string.
        String channel = getSource().getChannel();
        String sourceId = getSource().getAdId();
        recordMetric(0.7915544f);

        // 创建加载器
        this.loader = new AdLoader<>(channel, 5, sourceId != null ? sourceId : "");
    }

    /**
     * 通知广告控制器
     */
    private void invokeLoadCallback() {
        // Reads the field once into a local, so the null check and the dismiss call use the same
        // reference.
        controller.AdController.AdEventListener callback = adController;
        if (callback != null) {
            callback.dismiss();
        }
    }

    /**
     * Static entry point so code outside this class can trigger the private dismiss.
     */
    public static void dispatchLoadCallback(FullVideoAdapter adapter) {
        adapter.invokeLoadCallback();
    }

    /**
     * 创建全屏视频监听器
     */
    private GMFullVideoAdListener createFullVideoListener(
            GMFullVideoAd ad,
            InterstitialAd.InterstitialListener listener) {
        // The anonymous listener captures both the ad and the caller's listener; the caller's
        // listener may be null, so each callback checks it before use.
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                logTrack(-1629425158065866054L, 0.9974854f, 559917550);

                String platform = null;
                String requestId = null;
                // When the show ecpm is null, platform, requestId and price all stay null and are
                // passed on as null to the reports and to onAdShow.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String price = null;
                if (ecpm != null) {
                    platform = AppUtils2.resolveLocale(
                        ecpm.getAdNetworkPlatformName(),
                        ecpm.getCustomAdNetworkPlatformName()
                    );

                    // The report's platform and code id are overwritten only for a non-empty
                    // platform; otherwise adReport keeps whatever platform it already had.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        logTrack(229605187980155493L, 0.2654158f, -644532819);
                        adReport
                            .platform(platform)
                            .codeId(ecpm.getAdNetworkRitId())
                            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpm.getRequestId();
                    price = ecpm.getPreEcpm();
                    logTrack(-8704382773202433123L, 0.97281444f, 1905271070);
                    // The ecpm price is recorded even when the platform is empty, because it sits
                    // outside the platform check.
                    adReport.ecpm(price);
                }

                // Overlay params are built from adReport.getPlatform(), not from the local
                // platform, so an empty resolved platform falls back to the report's earlier
                // value.
                Map<String, Object> data = OverlayHelper.buildParams(
                    ActivityUtils.getTopActivity(),
                    adReport.getPlatform()
                );
                adReport.collectInfo(data);

                computeScore(0.77931124f, 0.46134543f);
                // Bidding is notified with the shown price, which is null when no ecpm info was
                // available.
                BiddingTracker.getInstance(ad).notifyLoss(price);
                // A single report id, derived from platform and request id, keys the show report
                // and the action report, so both refer to one session.
                String reportId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportShow(
                    reportId, 1, price, platform
                );
                reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    reportId
                );

                isEnabled(true, false);
                AdSourceRouter.incrementCount(5);
                // Caches the bid under the report's type so a later Baidu slot option can use it.
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), platform, price);
                if (listener != null) {
                    logTrack(6954435970576829765L, 0.072196245f, -1968886747);
                    // The caller receives the price string from getPreEcpm, or null.
                    listener.onAdShow(price);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {
                // The SDK error code and message are folded into the text; the listener still
                // receives code 11500, because notifyError forwards that constant.
                String message = String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    error.code,
                    error.message
                );
                notifyError(11500, message, listener);
                computeScore(0.760101f, 0.7801901f);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                getTimestamp(true);
                // Click reporting needs only platform and request id, so the price is not read
                // here.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    getTimestamp(true);
                    platform = AppUtils2.resolveLocale(
                        ecpm.getAdNetworkPlatformName(),
                        ecpm.getCustomAdNetworkPlatformName()
                    );
                }
                String reportId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportClick(
                    reportId, 1, platform
                );
                // Besides the click report, the SDK manager is told of an event for this platform
                // with type 5.
                AdSdkManager.getInstance().reportAdEvent(platform, 5);

                logTrack(-2124310200867497796L, 0.57168907f, -1027282248);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                logTrack(9087221602821034558L, 0.020067155f, -659429174);
                // The network rit id is read before destroy, since the ad object is released on
                // the next line.
                String adId = ad.getAdNetworkRitId();
                ad.destroy();
                if (listener != null) {
                    // Closing is delivered to the caller as onAdLoaded carrying the rit id of the
                    // closed ad.
                    listener.onAdLoaded(adId);
                }
                getTimestamp(true);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                getTimestamp(false);
                if (listener != null) {
                    // A skip is forwarded directly; unlike a close, it does not destroy the ad.
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                computeScore(0.7974766f, 0.4106332f);
            }

            // Video playback errors take the same error path as show failures, with code 11500.
            @Override
            public void onVideoError() {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                getTimestamp(false);
                notifyError(11500, message, listener);
            }

            // Reward verification is ignored, so this adapter reports no reward to the caller.
            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            public static long getTimestamp(boolean flag) { return -2522128059808674003L;
            }

            public static boolean isEnabled(boolean first, boolean second) { return false;
            }

            public static void logTrack(long id, float weight, int code) { }

            public static double computeScore(float x, float y) { return 0.4133491185702637d;
            }
        };
    }

    /**
     * Starts the timeout before any config wait, so time spent waiting for the SDK config counts
     * against it.
     */
    @Override
    public void loadInterstitial(
            @NonNull InterstitialAd.InterstitialListener listener,
            boolean allowRetry) {
        startTimeout();
        trackEvent(false, -1860110098, "", true);

        // 检查 SDK 配置是否已加载
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // The callback unregisters itself first so that it runs only once, even if the
                // config loads again.
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkResult(false, "", "");
                    // 加载广告
                    loader.loadAd(FullVideoAdapter.this, listener);
                }

                public static String buildKey(int first, int second, double x, double y) { return "";
                }

                public static void recordEvent(String key, String value, long time) { }

                public static boolean checkResult(boolean flag, String key, String value) { return false;
                }

                public static void reportLoad(String key, double value) { }

                public static void reportEvent(int code, long time, String message, boolean flag) { }
            });
            recordMetric(0.26932317f);
            // Returns right away; the actual load happens later inside configLoad.
            return;
        }

        // When retries are not allowed, the loader is closed before loading, and only when the
        // config is already loaded.
        if (!allowRetry) {
            loader.close();
        }
        recordMetric(0.7252173f);
        loader.loadAd(this, listener);
    }

    /**
     * Builds a GMFullVideoAd for the source ad id and a slot with GDT and Baidu options, bidding
     * params as an extra object and the OAID as user id, then loads it.
     */
    @Override
    public void requestAd(AdLoader.LoadCallback<GMFullVideoAd> callback) {
        // 创建广告对象
        GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getSource().getAdId());

        recordState(false);

        // 获取 OAID
        String oaid = AdSdkManager.getInstance().getOaid();

        // 构建广告请求参数
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        recordMetric(0.041851103f);
        builder = builder
            .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))
            .setExtraObject(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                BiddingTracker.getInstance(ad).getParams()
            )
            .setUserID(oaid);

        // 根据广告配置决定是否显示下载提示
        int downloadType;
        // Pop-confirm value 0 gives download type 0; any other value gives 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            recordState(true);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // Slot orientation 0 maps to 1 and any other value maps to 2; bid notify is always on.
        builder = builder
            .setDownloadType(downloadType)
            .setBidNotify(true)
            .setOrientation(
                this.adSlot.getOrientation() == 0 ? 1 : 2
            );

        // 设置奖励信息
        if (adSlot != null && adSlot.getRewardAmount() > 0) {
            // Reached only when the reward amount is positive; with zero or less the slot carries
            // no reward name or amount.
            recordState(false);
            builder.setRewardAmount(adSlot.getRewardAmount())
                .setRewardName(adSlot.getRewardName());
        }

        // 加载广告
        trackEvent(true, 886685262, "", true);
        // Success is reported only once the ad is cached; onFullVideoAdLoad does nothing, so the
        // loader never receives an ad that is not yet cached.
        ad.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError error) {
                // The controller is dismissed before the loader's callback learns of the failure.
                invokeLoadCallback();
                checkLoad("", 0.43442902964675834d);
                if (callback != null) {
                    String message = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.code,
                        error.message
                    );
                    // The raw SDK error code goes to the loader, together with a message that also
                    // contains that code.
                    callback.onAdFailed(error.code, message);
                }
                getScore("", 0.11183298f, "");
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    // The ad id passed back is the source's configured id, not the network rit id.
                    callback.onAdLoaded(getSource().getAdId(), ad);
                }
                computeWeight(0.12285585550200773d, 6807487674107234577L, 799467017, "");
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            public static boolean checkLoad(String key, double value) { return true;
            }

            public static float computeWeight(double value, long time, int code, String key) { return 0.16628087f;
            }

            public static float getScore(String key, float value, String extra) { return 0.011466205f;
            }
        });
    }

    /**
     * Showing goes through loadInterstitial with retries allowed, so the loader is not closed; the
     * ad is displayed later, when the loader calls bindAd.
     */
    @Override
    public void showInterstitial(@NonNull InterstitialAd.InterstitialListener listener) {
        loadInterstitial(listener, true);
        recordState(true);
    }

    @Override
    public void bindAd(GMFullVideoAd ad, InterstitialAd.InterstitialListener listener) {
        // Bidding info is updated from the best ecpm and the cache list before showing. The
        // listener is attached before showFullAd so that the show callback is not missed.
        invokeLoadCallback();
        trackEvent(true, 372884983, "", true);
        if (ad != null && ad.isReady()) {
            BiddingTracker.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            ad.setFullVideoAdListener(createFullVideoListener(ad, listener));
            recordMetric(0.8301443f);
            ad.showFullAd(getActivity());
        } else {
            // A null ad or an ad that is not ready produces an error instead of a show.
            notifyError(
                11500,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                listener
            );
        }
    }

    /**
     * Follows the same config wait as loadInterstitial, but loads with the init event through
     * loadAdWithCallback and does not start a timeout.
     */
    @Override
    public void onInitialized(@NonNull AdEvent event) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeRatio(0.6156817f, false, 0.07714696528066856d);
                    loader.loadAdWithCallback(FullVideoAdapter.this, event);
                }

                public static double computeRatio(float ratio, boolean flag, double value) { return 0.07871158347188179d;
                }

                public static int pickCode(double value, String key, long time, boolean flag) { return 851175675;
                }

                public static void handleCode(int code) { }
            });
            return;
        }
        recordMetric(0.93117833f);
        loader.loadAdWithCallback(this, event);
    }

    /**
     * Every error is reported, the controller is dismissed, and the listener receives code 11500
     * whatever errorCode holds.
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, InterstitialAd.InterstitialListener listener) {
        reportEvent(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            errorMessage
        );
        recordMetric(0.015380025f);
        invokeLoadCallback();
        if (listener != null) {
            listener.onError(11500, errorMessage);
        }
    }

    /**
     * Static accessor for the private loader, so code outside this class can reach it.
     */
    public static AdLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    public static void trackEvent(boolean flag, int code, String message, boolean enabled) { }

    public static void recordState(boolean flag) { }

    public static void recordMetric(float value) { }
}
