/*
 * Adapts the GroMore mediation SDK's interstitial full-screen ad to the app's
 * FullInteractionLoader contract. Both show and onInitialized first make sure GMMediationAdSdk has
 * loaded its configuration, registering a one-shot config callback when it has not. They then pass
 * this adapter to the shared AdLoader as its AdRequester; requestAd, bindAd and notifyError are
 * that requester side. requestAd builds a slot, loads a fresh ad, and reports success only once
 * the ad is cached and ready; bindAd then attaches the listener from createAdListener and shows
 * it. The adReport record created in the constructor is filled with platform, code id and eCPM
 * when the ad shows, and read by buildAdSlot and the bid-info cache.
 */
package ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads2.AdInitCallback;
import ads2.FullInteractionLoader;
import ads.mediation.AdSdkManager;
import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import app.util2.AppUtils2;
import controller.AdController;
import report.AdReportManager;
import codec.StringDecoder;
import tracking.AdEvent;

/**
 * GroMore插屏广告适配器
 */
public class GromoreInterstitialAdapter extends AdTracker
        implements FullInteractionLoader, AdInitCallback,
        AdLoader.AdRequester<GMInterstitialFullAd, FullInteractionLoader.Listener> {

    /**
     * Created once in the constructor from the source's channel, ad type 7 and ad id; every load
     * path in this adapter goes through this one instance.
     */
    private AdLoader adLoader;

    /**
     * adReport is assigned here, before any method that reads it can run, so buildAdSlot and the
     * listener never see it unset. A null ad id becomes an empty string, so AdLoader is never
     * constructed with null.
     */
    public GromoreInterstitialAdapter(AdConfig4 config, AdInfo context, String name, Activity activity) {
        super(config, context, name, activity, true);
        trackEvent("", 1361428989, -4088217339690053548L);
        AdActionReport builder = AdActionReport.create(config, 7, getSource());
        adReport = builder;

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trackStep("", true);
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdLoader<>(channel, 7, adId);

    }

    /**
     * Copying adController into a local means the null check and the dismiss call use the same
     * reference even if the field changes in between. It is called both when showing fails and
     * when the ad is actually shown.
     */
    private void notifyDismiss() {
        AdController.AdEventListener listener = adController;
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * startTimeout runs before any waiting on the configuration. If the config is already loaded
     * the ad is requested straight away; otherwise loading is deferred to the config callback and
     * this method returns early.
     */
    @Override
    public void show(ViewGroup container, @NonNull FullInteractionLoader.Listener callback) {
        startTimeout();
        trackStep("", false);

        // 检查 Gromore 配置是否加载完成
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before loading, so a later config event cannot start
            // a second load for this same show call; it uses the listener captured from show's
            // argument.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 注销监听
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    flagStep(false);
                    // 配置加载后加载广告
                    adLoader.loadAd(GromoreInterstitialAdapter.this, callback);
                }

                public static boolean checkState(boolean first, boolean second, int value) {
                    return false;
                }

                public static long stepValue(String s, double d) {
                    return 6577090770471077656L;
                }

                public static void flagStep(boolean flag) {
                }
            });
            // Returning here keeps the direct load below from also running, so this call loads
            // once, from configLoad.
            return;
        }
        trackStep("", false);
        adLoader.loadAd(this, callback);
    }

    /**
     * Order matters: the controller is dismissed and the error reported even when callback is
     * null. Only with a listener present is onAdFailed sent, with code 11600, the source channel
     * and the page name.
     */
    @Override
    public void notifyError(int code, String message, FullInteractionLoader.Listener callback) {
        // 广告展示失败
        notifyDismiss();
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trackStep("", true);
        if (callback != null) {
            String channel = getSource().getChannel();
            trackStep("", false);
            callback.onAdFailed(11600, message, channel, getPageName());
        }
    }

    /**
     * An ad that is null or no longer ready is turned into a failure and never shown. Otherwise
     * bidding eCPM data is updated from this ad first, and the listener is set before showAd so
     * the show and click events reach it.
     */
    @Override
    public void bindAd(GMInterstitialFullAd ad, FullInteractionLoader.Listener callback) {
        // 广告是否准备好展示
        if (ad == null || !ad.isReady()) {
            trackStep("", false);
            notifyError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            trackEvent("", -454479240, -4998715611381013483L);
            return;
        }

        // 更新 Bidding 的 eCPM 信息
        BiddingTracker.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
        trackStep("", true);
        // 设置监听并展示广告
        ad.setAdInterstitialFullListener(createAdListener(ad, callback));
        ad.showAd(getActivity());
        trackEvent("", -454479240, -4998715611381013483L);
    }

    /**
     * Fails at once with 11600 when there is no activity, since the ad object needs one; a null
     * callback just makes that failure silent. Each call creates a new GMInterstitialFullAd for
     * the source ad id.
     */
    @Override
    public void requestAd(AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        if (getActivity() == null) {
            // 上下文为空，直接返回失败
            if (callback != null) {
                callback.onAdFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trackEvent("", 708137090, 740560282263181177L);
            return;
        }

        // 去请求广告
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());

        // 构建广告位配置
        GMAdSlotInterstitialFull slot = buildAdSlot(fullAd);

        // 去请求广告
        fullAd.loadAd(slot, new GMInterstitialFullAdLoadCallback() {

            // Nothing is reported here; success is reported only from onInterstitialFullCached,
            // after the ad is ready.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            // The SDK's error code and message are formatted into the failure text passed to the
            // load callback.
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                // 加载失败直接返回失败
                if (callback != null) {
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    callback.onAdFailed(11600, errMsg);
                }
                dummyCode(false, 0.93715507F);
            }

            // A cached ad that is not ready counts as a failure, so the load callback only
            // receives an ad for which isReady returned true at that moment.
            @Override
            public void onInterstitialFullCached() {
                // 广告是否准备好展示
                if (fullAd.isReady()) {
                    if (callback != null) {
                        // 请求成功并且准备好展示时通知成功
                        callback.onAdLoaded(getSource().getAdId(), fullAd);
                    }
                } else {
                    // 广告数据异常: 广告未加载完成但回调成功
                    dummyCode(false, 0.11508626F);
                    if (callback != null) {
                        callback.onAdFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                dummyCode(false, 0.06910092F);
            }

            public static int dummyCode(boolean code, float score) {
                return -1575431755;
            }
        });
        trackEvent("", -1387481031, -2341134072055526286L);
    }

    /**
     * Same config-wait pattern as show, but loads through loadAdWithCallback with the
     * initialization event instead of a display listener.
     */
    @Override
    public void onInitialized(@NonNull AdEvent event) {
        // 检查配置是否加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackStep("", false);
            // 未加载成功，注册监听等待加载
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 注销监听
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyScore();
                    adLoader.loadAdWithCallback(GromoreInterstitialAdapter.this, event);
                }

                public static double dummyScore() {
                    return 0.7428818890417926;
                }
            });
            trackEvent("", -470354252, -3288471620434391520L);
            return;
        }
        // 配置加载成功，开始请求广告
        adLoader.loadAdWithCallback(this, event);
        trackStep("", false);
    }

    /**
     * Nothing is held here to free; the shown ad is destroyed in onInterstitialFullClosed.
     */
    @Override
    public void onRelease() {
        // 暂无操作
    }

    /**
     * Slot settings: Baidu option from the report's type, default GDT option, 600 by 600 images,
     * volume 0.5 and orientation 1. The bidding params of this same ad go in as the extra object
     * with bid notification on, and the user id is the OAID from AdSdkManager.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd fullAd) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdActionReport record = adReport;
        trackEvent("", -56478264, 8315564487082339703L);
        builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(record.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5F);
        trackEvent("", -1935921913, -7483042128342692250L);
        builder.setOrientation(1);
        builder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(fullAd).getParams()).setBidNotify(true);
        builder.setUserID(AdSdkManager.getInstance().getOaid());
        trackEvent("", 166786019, -236906947179440102L);
        // Download type is 0 only when getAdPopConfirm returns 0; any other value, such as 2,
        // gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Static access to the private notifyDismiss for callers that hold an adapter instance.
     */
    public static void callNotifyDismiss(GromoreInterstitialAdapter adapter) {
        adapter.notifyDismiss();
    }

    /**
     * The listener is tied to one ad and one display listener. Only show, click, close, show
     * failure and video error do anything; the other callbacks are empty.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd fullAd, FullInteractionLoader.Listener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // 通知控制器广告消失
                notifyDismiss();
                recordStep(0.42435008F, -3061320285189646189L);

                String platformName = null;
                String requestId = null;
                String preEcpm = null;

                // getShowEcpm may return null; then platform name, request id and eCPM stay null
                // and are passed on as null to resolveSessionId, reportShow, notifyLoss and
                // cacheBidInfo.
                GMAdEcpmInfo ecpmInfo = fullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platformName = ecpmInfo.getAdNetworkPlatformName();
                    String customPlatform = ecpmInfo.getCustomAdNetworkPlatformName();

                    // 获取细化名称
                    platformName = AppUtils2.resolveLocale(platformName, customPlatform);
                    recordStep(0.24751061F, -7641226628271196810L);
                    // Platform and code id are written to the report only for a non-empty resolved
                    // name, while the eCPM below is written whenever ecpmInfo exists.
                    if (!AppUtils2.isNullOrEmpty(platformName)) {
                        // 设置信息到上报记录器
                        adReport.platform(platformName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ;
                    }
                    requestId = ecpmInfo.getRequestId();
                    tickStep(263285927);
                    preEcpm = ecpmInfo.getPreEcpm();
                    adReport.ecpm(preEcpm);
                }

                // The value built from platform and request id keys both the show report and the
                // show action below.
                String adNetworkType = resolveSessionId(platformName, requestId);
                tickStep(1190951071);
                AdReportManager.getInstance().reportShow(adNetworkType, 4, preEcpm, platformName);
                // The bidding tracker is told the shown eCPM once the show has been reported.
                BiddingTracker.getInstance(fullAd).notifyLoss(preEcpm);
                recordStep(0.81937873F, 8098872891484731745L);

                // 上报广告展示埋点
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adNetworkType);

                // 缓存广告源信息
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), platformName, preEcpm);

                // 向上层回调通知广告曝光
                if (callback != null) {
                    callback.onAdShow(); // 回调: 广告已展示
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // 广告埋点: 广告点击
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logStep(0.6740273F, -335856445);

                // Resolves the seller the same way as the show callback, but does not write
                // anything into adReport.
                String seller = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    tickStep(-1656635321);
                    String platform = showEcpm.getAdNetworkPlatformName();
                    String customPlatform = showEcpm.getCustomAdNetworkPlatformName();
                    seller = AppUtils2.resolveLocale(platform, customPlatform);
                }

                // 统计广告源点击情况
                String adNetworkType = resolveSessionId(seller, requestId);
                AdReportManager.getInstance().reportClick(adNetworkType, 4, seller);
                recordStep(0.52247465F, 5225629732279056187L);

                // 记录广告源广告点击
                AdSdkManager.getInstance().reportAdEvent(seller, 7);

                // 向上层回调广告点击
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The ad is destroyed before onDismiss, so listeners must not touch it after being
            // told it closed.
            @Override
            public void onInterstitialFullClosed() {
                if (fullAd != null) {
                    fullAd.destroy();
                }
                // 向上层发送一个广告销毁事件
                if (callback != null) {
                    callback.onDismiss(); // 回调: 广告已关闭
                }
            }

            // A show failure goes through notifyError, which also dismisses the controller and
            // reports the error before the listener hears of it.
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                tickStep(-1715174549);
                notifyError(11600, errMsg, callback);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            // A video error is handled like a show failure, with the same 11600 path through
            // notifyError.
            @Override
            public void onVideoError() {
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11600, errMsg, callback);
                markStep(true, 0.40634167F, false);
            }

            public static void logStep(float value, int step) {
            }

            public static float recordStep(float value, long step) {
                return 0.083202004F;
            }

            public static void markStep(boolean first, float value, boolean second) {
            }

            public static float tickStep(int step) {
                return 0.23664176F;
            }
        };
    }

    /**
     * Static access to the private adLoader field of the given adapter.
     */
    public static AdLoader getAdLoader(GromoreInterstitialAdapter adapter) {
        return adapter.adLoader;
    }

    public static int trackStep(String s, boolean flag) {
        return 265289844;
    }

    public static int trackEvent(String s, int value, long step) {
        return 1466692517;
    }
}
