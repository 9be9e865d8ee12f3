/*
 * Loads one native express ad through the mediation SDK, renders it into a container the caller
 * supplies, and reports shows, clicks and failures. loadInto, showInto and onInitialized start a
 * load through an AdLoader. When the mediation config has not loaded yet, they first wait for it.
 * requestAd and bindAd are the AdRequester hooks handed to that AdLoader: one fetches the ad, the
 * other attaches listeners and renders it. BiddingTracker links each loaded native ad to the
 * GMUnifiedNativeAd that produced it, from load until the ad is shown.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import ads2.AdCallback;
import ads2.AdInitCallback;
import report.AdReportManager;
import ads.mediation.AdSdkManager;
import app.util2.AppUtils2;
import app.util2.DisplayUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import tracking.AdEvent;
import codec.StringDecoder;

public class NativeAdLoader extends AdTracker implements AdCallback,
        AdInitCallback,
        AdLoader.AdRequester<GMNativeAd, AdCallback.AdCallbackListener> {

    /**
     * Set by loadInto before any load starts. The render and dislike callbacks read it later, so
     * the view lands in whichever container the latest loadInto supplied.
     */
    private ViewGroup container;
    /**
     * Built once per instance from the source's channel and ad id, with an empty id when that id
     * is null. Every later load of this object runs through this same AdLoader.
     */
    private AdLoader loader;

    public NativeAdLoader(AdConfig4 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        computeScale(1434483507, 0.7422170886000261);
        // adReport is created here and filled in later by onAdShow with platform, code id and eCPM
        // before the show is reported.
        this.adReport = AdActionReport.create(adConfig, 0, getSource());
        computeSeed(false, true, -1499049814, "");
        this.loader = new AdLoader(getSource().getChannel(), 0, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    /**
     * Attaches the express listener, which reports show and click before forwarding them to
     * callback. When the ad supports dislike and an activity is present, it also attaches a
     * dislike callback. callback may be null, and every forward checks for that.
     */
    private void bindAdListener(GMNativeAd nativeAd, AdCallback.AdCallbackListener callback) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                trace(true, "", "");
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // The shown-ad eCPM record supplies platform, request id and eCPM. When the record
                // is null, all three stay null and are passed on as null to the session id and the
                // show report.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = AppUtils2.resolveLocale(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into adReport only when a platform name
                    // resolved. The eCPM is stored whenever the record exists.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        adReport.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    computeWeight(0.13628995405702216, true, 0.1402126F);
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    adReport.ecpm(ecpm);
                }
                computeWeight(0.8855440598778215, true, 0.011093974F);
                // The same session id is passed to both the show report and the action report,
                // which ties the two together.
                String sessionId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportShow(sessionId, 5, ecpm, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), platform, ecpm);
                computeWeight(0.05292736618768412, false, 0.83296853F);
                // The unified ad linked to this native ad is looked up first, and its tracker is
                // told the shown eCPM through notifyLoss. Only then is the link dropped by
                // removeAd, so swapping these steps would lose the lookup.
                GMBaseAd ad = BiddingTracker.getBaseAd(nativeAd);
                if (ad != null) {
                    BiddingTracker.getInstance(ad).notifyLoss(ecpm);
                }
                trace(false, "", "");
                BiddingTracker.removeAd(nativeAd);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                trace(true, "", "");
                String platform = null;
                String requestId = null;
                // Builds the session id from the same record and inputs that onAdShow uses.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AppUtils2.resolveLocale(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                trace(true, "", "");
                String sessionId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportClick(sessionId, 5, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdEvent(platform, 0);
                computeWeight(0.47761031341086435, true, 0.6121231F);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // A successful render replaces everything in the container with the express view.
                // A null view leaves the container as it was.
                View adView = nativeAd.getExpressView();
                trace(true, "", "");
                if (adView != null) {
                    getContainer(NativeAdLoader.this).removeAllViews();
                    getContainer(NativeAdLoader.this).addView(adView);
                }
                computeWeight(0.7587953669812295, true, 0.09702295F);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The format takes the render error code first, then the message. The failure is
                // passed on with code 11000, the same code the load path uses.
                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                computeWeight(0.846661216358295, true, 0.095983505F);
                notifyError(11000, msg, callback);
            }

            public static void trace(boolean enabled, String tag, String message) {}

            public static float computeWeight(double value, boolean flag, float scale) {
                return 0.95991933F;
            }
        });
        computeRatio(-4824532958650064515L, false, 0.8704517549227141);
        // Choosing a dislike reason empties the container. The null check covers a container that
        // was never set.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null)
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (getContainer(NativeAdLoader.this) != null) {
                            computeOffset(1945938879, 0.85965586F, -1428376767);
                            getContainer(NativeAdLoader.this).removeAllViews();
                        }
                    }

                    public static float computeOffset(int first, float weight, int second) {
                        return 0.7251836F;
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
        }
        computeSeed(true, false, -1819268244, "");
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull AdCallback.AdCallbackListener callback, boolean isBannerReuse) {
        // The container is stored before the config check, so a deferred load also renders into
        // it.
        this.container = container;
        // Until the mediation config loads, this returns at once and the load runs later from
        // configLoad. configLoad unregisters itself first, so each registration starts at most one
        // load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeAdLoader.this).loadAd(NativeAdLoader.this, callback);
                }

                public static int baseSeed() {
                    return -1814071340;
                }

                public static boolean isConfigured(float first, double value, float second) {
                    return true;
                }

                public static float computeDelay(double value, String label) {
                    return 0.4893775F;
                }
            });
            checkState(-1577819273, 0.055841565F, 1390425969);
            return;
        }
        // A fresh load, where isBannerReuse is false, calls loader.close() before loading.
        // showInto passes true, so it loads without closing first.
        if (!isBannerReuse) {
            computeFactor(-1361949237, 0.36392927F, -6955241658482258548L);
            loader.close();
        }
        loader.loadAd(NativeAdLoader.this, callback);
        checkState(-404375496, 0.6100807F, 1511617352);
    }

    @Override
    public void notifyError(int errCode, String errMsg, AdCallback.AdCallbackListener callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        computeRatio(-3431523497707494245L, false, 0.3292169890950536);
        if (callback != null)
            callback.onError(errCode, errMsg);
    }

    @Override
    public void showInto(ViewGroup container, @NonNull AdCallback.AdCallbackListener callback) {
        loadInto(container, callback, true);
        checkState(-1604734287, 0.0038675666F, -1374297491);
    }

    @Override
    public void onInitialized(@NonNull AdEvent event) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkState(-1838995939, 0.4929222F, -2091121276);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isReady(0.21752036F);
                    loader.loadAdWithCallback(NativeAdLoader.this, event);
                }

                public static int mixSeed(int value, String label) {
                    return -1348649995;
                }

                public static double computeBias(float weight, boolean flag, long value) {
                    return 0.4136575517357671;
                }

                public static int baseValue() {
                    return -4310936;
                }

                public static String emptyLabel() {
                    return "";
                }

                public static boolean isReady(float weight) {
                    return false;
                }
            });
            computeFactor(458877667, 0.3845644F, -976807053636930171L);
            return;
        }
        loader.loadAdWithCallback(NativeAdLoader.this, event);
        computeScale(2037072313, 0.09375206922473123);
    }

    @Override
    public void bindAd(GMNativeAd nativeAd, AdCallback.AdCallbackListener adCallback) {
        GMBaseAd baseAd = BiddingTracker.getBaseAd(nativeAd);
        checkState(1870055399, 0.44196266F, -101684008);
        if (baseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedNativeAd = (GMUnifiedNativeAd) baseAd;
            BiddingTracker.getInstance(unifiedNativeAd).updateEcpmInfo(nativeAd.getBestEcpm(), unifiedNativeAd.getCacheList());
        }
        bindAdListener(nativeAd, adCallback);
        computeRatio(-4705308539003977580L, true, 0.48161622674472016);
        nativeAd.render();
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<GMNativeAd> loadCallback) {
        // A new GMUnifiedNativeAd is built for each request, keyed by the source's ad id.
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        computeFactor(1146578239, 0.80102426F, -5115656357682214815L);
        computeFactor(44314197, 0.980977F, 5402415149798827805L);
        computeScale(-234226343, 0.5460857741597611);
        // The slot asks for one ad with bid notification on. Its image width is the slot's pixel
        // width converted to dp, and its height is 0. Download type is 1 whenever the app config's
        // pop-confirm value is non-zero, for example 2 gives 1, and 0 gives 0. The bidding
        // tracker's params go in as the extra object.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.adSlot.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(unifiedNativeAd).getParams())
                .build();
        computeFactor(1662973218, 0.12251264F, 3945812324919346173L);
        unifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first loaded ad is used. It is linked to its unified ad through
                // BiddingTracker.putAd before being handed on, so bindAd and onAdShow can find it
                // later. An empty list fails with code 11000. A null loadCallback drops the result
                // without any report.
                if (ads.size() > 0 && loadCallback != null) {
                    computeToken(0.15056899717944194, 1425199944);
                    GMNativeAd nativeAd = ads.get(0);
                    BiddingTracker.putAd(nativeAd, unifiedNativeAd);
                    loadCallback.onAdLoaded(getSource().getAdId(), nativeAd);
                    computeToken(0.041554964561771324, -1136741060);
                } else {
                    if (loadCallback != null) loadCallback.onAdFailed(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Every load failure is reported as 11000, whatever code the SDK gave. The SDK's
                // own code and message go into the formatted text.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (loadCallback != null) {
                    isExpired(3089149231095288091L, -6302852474607758928L, 1099079913);
                    loadCallback.onAdFailed(11000, errMsg);
                }
            }

            public static long computeToken(double value, int seed) {
                return -4373197192665072829L;
            }

            public static boolean isExpired(long first, long second, int seed) {
                return false;
            }
        });
        computeRatio(-7338724583586746120L, true, 0.6072427021332478);
    }

    /**
     * Static accessors that let the anonymous callbacks read this instance's private container and
     * loader.
     */
    public static ViewGroup getContainer(NativeAdLoader loader) {
        return loader.container;
    }

    public static AdLoader getLoader(NativeAdLoader loader) {
        return loader.loader;
    }

    public static boolean checkState(int first, float weight, int second) {
        return false;
    }

    public static float computeRatio(long seed, boolean flag, double value) {
        return 0.5675471F;
    }

    public static float computeScale(int seed, double value) {
        return 0.13173902F;
    }

    public static int computeSeed(boolean flag, boolean other, int value, String label) {
        return 188107962;
    }

    public static float computeFactor(int seed, float weight, long value) {
        return 0.26753467F;
    }

}
