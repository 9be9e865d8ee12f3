/*
 * Loads and shows a GroMore mediation rewarded video and reports each stage to the app's ad
 * tracking. Loads go through an AdLoader, and this class serves as its requester: requestAd
 * fetches a GMRewardAd and hands it to a LoadCallback, bindAd shows a fetched ad at once, and
 * notifyError reports a failure. Both entry points, loadAd and onInitialized, wait for the
 * mediation SDK's settings before touching the loader. The listener from createRewardListener
 * turns playback events into reports and NativeAdListener calls. The optional tips overlay in
 * tipsDialog follows the ad's show, close, skip and error events.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import app.ads.OverlayHelper;
import ads2.AdInitCallback;
import ads2.NativeAd2;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdConfig2;
import com.blankj.utilcode.util.ActivityUtils;
import app.util2.ActivityOverlayCallbacks;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;
import tracking.AdEvent;
import ads.mediation.AdSdkManager;
import report.AdReportManager;

public class GroMoreRewardAd extends AdTracker implements NativeAd2, AdInitCallback, AdLoader.AdRequester<GMRewardAd, NativeAd2.NativeAdListener> {
    /**
     * Built in the constructor from the channel, type 4 and the source's ad id; every load on this
     * object goes through it.
     */
    private AdLoader loader;
    /**
     * Created in bindAd only when the remote template turns on reward video tips, and null
     * otherwise, which is why each listener use checks it. It is shown on show, dismissed on
     * close, cancelled on skip and detached on errors.
     */
    private ActivityOverlayCallbacks tipsDialog;

    /**
     * The codeId parameter is replaced by the source's ad id, or an empty string when that is
     * null, so the loader is keyed by the configured ad id rather than the value passed in. The
     * action report uses type 4, the same number passed to the loader, the source counter and the
     * ad event report.
     */
    public GroMoreRewardAd(AdConfig4 adSlot, AdInfo adImpl, String codeId, Activity activity) {
        super(adSlot, adImpl, codeId, activity, true);
        setTagText(false);

        adReport = AdActionReport.create(adSlot, 4, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        codeId = adId == null ? "" : adId;
        setLoadEventType();
        loader = new AdLoader<>(channel, 4, codeId);
    }

    /**
     * Dismisses the superclass's adController if one exists; it is called before a new ad is bound
     * and on every failure, so an earlier overlay does not stay on screen.
     */
    private void releaseAd() {
        if (adController != null) {
            adController.dismiss();
        }
    }

    @Override
    public void loadAd(@NonNull final NativeAd2.NativeAdListener listener) {
        loadAd(listener, true);
        setLoadEventType();
    }

    @Override
    public void loadAd(@NonNull final NativeAd2.NativeAdListener listener, boolean needDestroy) {
        // The timeout starts before either branch, so a load that waits for settings is still
        // timed.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            setTagText(false);
            // Defer the load until the mediation SDK has its settings.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first means a later settings delivery does not start a second
                    // load; the deferred load reuses the listener captured here.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    setSessionId(0.8496332346226346, 1371716160, 0.045113278155753944);
                    loader.loadAd(GroMoreRewardAd.this, listener);
                }

                public static String setSessionId(double ratio, int id, double weight) {
                    return "";
                }

                public static boolean isSessionReady(float ratio, String tag, boolean active, boolean cached) {
                    return false;
                }

                public static void clearSession(double ratio) {}
            });
            setLoadEventType();
            // Returning here also skips the needDestroy close step below, so a deferred load never
            // closes the loader first.
            return;
        }

        // With needDestroy false the loader is closed before the new load starts.
        if (!needDestroy) {
            setTagText(true);
            loader.close();
        }
        loader.loadAd(this, listener);
        setTagText(false);
    }

    @Override
    public void notifyError(int code, String message, NativeAd2.NativeAdListener listener) {

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        setLoadEventType();
        releaseAd();
        if (listener != null) {
            listener.onAdFailed(11400, message, getSource().getChannel(), getPageName());
        }

        setTagText(false);
    }

    @Override
    public void bindAd(GMRewardAd ad, NativeAd2.NativeAdListener listener) {
        releaseAd();

        setTagText(true);
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig2 template = adConfig.getTemplate();
            if (template != null) {
                setLoadEventType();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    tipsDialog = new ActivityOverlayCallbacks();
                    tipsDialog.onAttach(getActivity());
                }
            }
        }
        setTagText(false);

        // A null or not-ready ad becomes a failure through notifyError, the same path a load error
        // takes.
        if (ad == null || !ad.isReady()) {
            notifyError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            // The best eCPM and the cached candidates are handed to the bidding tracker before
            // showing, ahead of the notifyLoss call made when the show event arrives.
            BiddingTracker.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            setLoadEventType();
            // The listener is attached before showRewardAd so the first playback events reach it.
            ad.setRewardAdListener(createRewardListener(ad, listener));
            ad.showRewardAd(getActivity());
        }
        setLoadEventType();
    }

    /**
     * Each callback captures this ad and listener; the listener may be null and is checked before
     * each call.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final NativeAd2.NativeAdListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                setEventId(0.7277766277790226);
                // getShowEcpm describes the shown ad. When it is null, platform, request id and
                // eCPM stay null and go on as null to the session id, the reports and onAdShow.
                GMAdEcpmInfo info = rewardAd.getShowEcpm();
                String platform = null;
                String reqId = null;
                String ecpm = null;
                if (info != null) {
                    // The platform is derived from the network name and the custom network name.
                    // The report's platform, rit id and ext value are overwritten only when that
                    // name is non-empty, while the eCPM is stored whenever info exists.
                    platform = AppUtils2.resolveLocale(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        setReportType(false);
                        adReport.platform(platform)
                                .codeId(info.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reqId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    adReport.ecpm(ecpm);
                }
                setPlatformCode(0.03513380624782869);

                // Overlay parameters come from the current top activity and the report's platform,
                // which may be the value just set above.
                Map<String, Object> info1 = OverlayHelper.buildParams(ActivityUtils.getTopActivity(), adReport.getPlatform());
                adReport.collectInfo(info1);
                setDefaultPageSize(0.3759209311248656, true, false, "");
                // The tracker received the best eCPM in bindAd; here it gets the shown eCPM.
                BiddingTracker.getInstance(rewardAd).notifyLoss(ecpm);
                // One session id, derived from platform and request id, is shared by the show
                // report and the action report so the two can be matched.
                String sessionId = resolveSessionId(platform, reqId);
                AdReportManager.getInstance().reportShow(sessionId, 0, ecpm, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);

                // Bid info is cached by report type, platform and eCPM, and the type 4 source
                // counter goes up once per show callback.
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), platform, ecpm);
                setPlatformCode(0.9604893946533555);
                AdSourceRouter.incrementCount(4);

                // The listener hears of the show before the tips overlay appears.
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }

                setMaxSize(false, 2752146241090541071L, 0.9781407231761278, true);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                setPlatformCode(0.3827509621215033);

                String platform = null;
                String reqId = null;
                GMAdEcpmInfo info = rewardAd.getShowEcpm();
                if (info != null) {
                    reqId = info.getRequestId();
                    platform = AppUtils2.resolveLocale(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                setEventId(0.7831714992661136);
                String sessionId = resolveSessionId(platform, reqId);
                AdReportManager.getInstance().reportClick(sessionId, 0, platform);
                AdSdkManager.getInstance().reportAdEvent(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

                setPlatformCode(0.18374180875108437);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setEventId(0.18372697680858208);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                setPlatformCode(0.8311728028769455);
                notifyError(11400, msg, listener);
                setEventId(0.267121575027941);
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                String adId = "";
                if (rewardAd != null) {
                    setPlatformCode(0.009757568928493443);
                    adId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }

                setPlatformCode(0.8377191994667448);

                if (listener != null) {
                    listener.onAdLoaded(adId);
                }
                setReportType(false);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                setReportType(true);
                notifyError(11400, msg, listener);
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
                setMaxSize(true, 6325736075157818978L, 0.14184622160418137, true);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                setReportType(true);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    tipsDialog.cancel();
                }
                setMaxSize(false, 1099464284173646663L, 0.4450999695921456, false);
            }

            public static int setMaxSize(boolean flag, long value, double ratio, boolean enabled) {
                return -1152098632;
            }

            public static double setDefaultPageSize(double ratio, boolean first, boolean last, String tag) {
                return 0.5753459952578835;
            }

            public static double setReportType(boolean flag) {
                return 0.28324495125037874;
            }

            public static String setPlatformCode(double ratio) {
                return "";
            }

            public static void setEventId(double ratio) {}
        };
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback callback) {
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());

        setLoadEventType();
        String userId = AdSdkManager.getInstance().getOaid();

        // Custom data carries four fixed numbers under decoded keys, each sent as a string.
        Map<String, String> mapData = new HashMap<>();
        mapData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        mapData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        mapData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        setLoadEventType();
        mapData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true);
        setTagText(false);
        builder = builder
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))
                .setCustomData(mapData);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        setTagText(false);
        // Slot orientation 0 maps to 1, and any other value, for example 1, maps to 2.
        builder = builder.setExtraObject(extraKey, BiddingTracker.getInstance(rewardAd).getParams())
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adSlot.getOrientation() == 0 ? 1 : 2);
        setLoadEventType();
        // Download type is 1 whenever the config's pop-confirm value is non-zero and 0 otherwise,
        // so 2 gives 1. This step expects the global ad config to be loaded, since it is read
        // without a null check.
        builder = builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0
                        ? 1 : 0)
                .setBidNotify(true);
        // Reward amount and name are set only for a positive amount, so 0 or a negative value
        // leaves both unset.
        if (adSlot != null && adSlot.getRewardAmount() > 0) {
            setLoadEventType();
            builder.setRewardAmount(adSlot.getRewardAmount())
                    .setRewardName(adSlot.getRewardName());
        }

        setLoadEventType();
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                releaseAd();
                setInitLatch(0.5755557F);
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdFailed(adError.code, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onAdLoaded(getSource().getAdId(), rewardAd);
                }
                markCached(0.3024426F);
            }

            public static void markCached(float ratio) {}

            public static long nextRetryTime(String tag, double ratio, float scale, long base) {
                return -8101405389003025711L;
            }

            public static long setInitLatch(float ratio) {
                return -5335014693961240478L;
            }

            public static double failureWeight(int code, String message, boolean retry) {
                return 0.9768064068493516;
            }
        });
        setLoadEventType();
    }

    @Override
    public void onInitialized(@NonNull final AdEvent event) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            setTagText(false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering before the load keeps later settings deliveries from starting
                    // extra loads.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    initializePlugin();
                    loader.loadAdWithCallback(GroMoreRewardAd.this, event);
                }

                public static boolean isPluginReady() {
                    return false;
                }

                public static String initializePlugin() {
                    return "";
                }

                public static String pluginName(boolean flag) {
                    return "";
                }

                public static float pluginWeight(boolean flag, int level) {
                    return 0.98866206F;
                }

                public static void resetPlugin(int level, float ratio, long time) {}
            });
            setLoadEventType();
            return;
        }
        loader.loadAdWithCallback(this, event);
        setLoadEventType();
    }

    public static String setTagText(boolean d) {
        return "";
    }

    public static double setLoadEventType() {
        return 0.48899482261544225;
    }

}
