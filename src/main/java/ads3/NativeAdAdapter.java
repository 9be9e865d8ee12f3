/*
 * Loads one native ad through the mediation SDK and passes its click and show events to a caller's
 * listener and to several reporting managers. The constructor builds an AdLoader keyed by channel
 * and ad id. load and onInitialized wait for the SDK config when it is not yet loaded, then hand
 * this adapter to that loader as its requester. requestAd fetches the ad and records it against
 * its GMUnifiedNativeAd in BiddingTracker. bindAd reads that record to update ecpm data before
 * attaching listeners, and onAdShow reports, notifies loss and removes the record.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdActionReport;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads2.NativeAdLoader;
import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;

import codec.StringDecoder;
import tracking.AdEvent;
import ads.mediation.AdSdkManager;
import report.AdReportManager;
import app.util2.AppUtils2;
import app.util2.DisplayUtils;

/**
 * Fields and helpers used here but not declared here (adReport, adSlot, getSource, getActivity,
 * reportEvent, reportAction, resolveSessionId) come from AdTracker. This class also serves as the
 * AdLoader.AdRequester for GMNativeAd results.
 */
public class NativeAdAdapter extends AdTracker implements NativeAdLoader, ads2.AdInitCallback, AdLoader.AdRequester<GMNativeAd, NativeAdLoader.NativeAdListener> {

    /**
     * Created once in the constructor. Every load path goes through it, either directly or via
     * getLoader from the anonymous callbacks.
     */
    private AdLoader loader;

    public NativeAdAdapter(AdConfig4 config, AdInfo context, Activity activity) {
        super(config, context, activity, false);
        this.adReport = AdActionReport.create(config, 0, getSource());
        noopFloat(-4940649169661354288L);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with null. The SDK
        // request in requestAd still uses the raw value from getSource.
        String safeAdId = adId == null ? "" : adId;
        noopFloat(-8517496534378060489L);
        this.loader = new AdLoader<>(channel, 0, safeAdId);
    }

    /**
     * Installs the SDK click and show callbacks on the ad, then hands the ad to the caller's
     * onAdShow. That handoff happens immediately after binding, before the SDK's own onAdShow
     * impression callback fires.
     */
    private void bindAdListener(final GMNativeAd adNtv, final NativeAdLoader.NativeAdListener adLon) {
        adNtv.setNativeAdListener(new GMNativeAdListener() {

            @Override
            public void onAdClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noopEvent(-7874191689638984049L, "");
                // If the SDK has no show ecpm info, the network-level click report is skipped, but
                // the caller's onAdClicked still runs.
                GMAdEcpmInfo bestAd = adNtv.getShowEcpm();
                if (bestAd != null) {
                    String adnName = AppUtils2.resolveLocale(bestAd.getAdNetworkPlatformName(), bestAd.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(adnName, 0);
                }
                noopFlag(0.40453525430516557, 95226121, false);
                if (adLon != null) {
                    adLon.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                noopEvent(-5630407955099999933L, "");
                // These stay null when getShowEcpm returns null. The show is then still reported,
                // with null network, request id and ecpm.
                String adnName = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo bestAd = adNtv.getShowEcpm();
                if (bestAd != null) {
                    adnName = AppUtils2.resolveLocale(bestAd.getAdNetworkPlatformName(), bestAd.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written to adReport only when a network
                    // name resolved. The ecpm is written whenever show info exists.
                    if (!AppUtils2.isNullOrEmpty(adnName)) {
                        adReport.platform(adnName).codeId(bestAd.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestAd.getRequestId();
                    noopEvent(5005496550941026534L, "");
                    ecpm = bestAd.getPreEcpm();
                    adReport.ecpm(ecpm);
                }
                // The same derived id goes to both reportShow and reportAction, so the two records
                // for this impression carry one identifier.
                String adId = resolveSessionId(adnName, requestId);
                noopFlag(0.4139003506074075, -493431154, true);
                AdReportManager.getInstance().reportShow(adId, 5, ecpm, adnName);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), adnName, ecpm);
                noopFlag(0.6875540264998732, -1432467070, false);
                // The base ad is found only if requestAd stored this ad in BiddingTracker. Its
                // tracker is told the shown ecpm through notifyLoss, then the mapping is removed.
                GMBaseAd baiduAdBase = BiddingTracker.getBaseAd(adNtv);
                if (baiduAdBase != null) {
                    BiddingTracker.getInstance(baiduAdBase).notifyLoss(ecpm);
                }
                noopFlag(0.5200484929267093, -877733974, true);
                BiddingTracker.removeAd(adNtv);
            }
            public static void noopEvent(long value, String tag) {
            }
            public static boolean noopFlag(double value, int code, boolean flag) {
                return  true;
            }
        });
        if (adLon != null) {
            noopFloat(-3193789635015164699L);
            adLon.onAdShow(adNtv);
        }
    }

    /**
     * Static access to the private loader, used by the anonymous config callbacks that call back
     * into this instance.
     */
    public static AdLoader getLoader(NativeAdAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void load(final NativeAdLoader.NativeAdListener listener) {
        // When the config is not ready, each call registers its own callback. That callback
        // unregisters itself before loading, so it runs at most once. When the config is ready,
        // loading starts at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noopFlag(7608983945231842582L, 3197692836906585549L);
                    NativeAdAdapter.getLoader(NativeAdAdapter.this).loadAd(NativeAdAdapter.this, listener);
                }

                public static boolean noopFlag(long value, long other) {
                    return false;
                }
            });
            noopFloat(-5879885630837606907L);
        } else {
            this.loader.loadAd(this, listener);
            noopFloat(-9135085267268196119L);
        }
    }

    @Override
    public void bindAd(GMNativeAd adNtv, NativeAdLoader.NativeAdListener listener) {
        // A non-null ad is prepared and bound. A null ad is routed to notifyError with code -1,
        // and the listener receives onError instead of onAdShow.
        if (adNtv != null) {
            noopFloat(6677798442661263647L);
            GMBaseAd baiduAdBase = BiddingTracker.getBaseAd(adNtv);
            // Only a GMUnifiedNativeAd base, which is the type requestAd stores, gets its tracker
            // updated with the ad's best ecpm and the loader's cache list. This happens before the
            // listeners are bound.
            if (baiduAdBase instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd cachedAd = (GMUnifiedNativeAd) baiduAdBase;
                BiddingTracker.getInstance(cachedAd).updateEcpmInfo(adNtv.getBestEcpm(), cachedAd.getCacheList());
            }
            noopFloat(359997363638859675L);
            bindAdListener(adNtv, listener);
            return;
        }
        notifyError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void whenReady(final NativeAdLoader.ConfigReadyCallback listener) {
        // A null listener returns without registering any config callback.
        if (listener == null) return;
        noopFloat(2785653111858986843L);
        // A ready config calls onReady synchronously. Otherwise onReady runs once from a
        // self-unregistering callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noopFlag(0.22111303F, "", -453386994, 7446067958227022765L);
                    listener.onReady();
                }

                public static boolean noopFlag(float value, String tag, int code, long id) {
                    return true;
                }
            });
        }
        noopFloat(-7232346992796500198L);
    }

    @Override
    public void notifyError(int code, String message, NativeAdLoader.NativeAdListener listener) {
        // The error is reported even when there is no listener to inform.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            noopFloat(1771752117710032766L);
            listener.onError(code, message);
        }
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<GMNativeAd> cb) {
        // A fresh GMUnifiedNativeAd is created for each request. It is the object later stored as
        // the base ad for whatever it loads.
        final GMUnifiedNativeAd mNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        noopFloat(-5005434420376564354L);
        // The slot width and height are in pixels and are converted to dp for the image size. The
        // Baidu option is built from the report's ad type.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType())).setImageAdSize(DisplayUtils.pxToDp(getActivity(), adSlot.getAdWidth()), DisplayUtils.pxToDp(getActivity(), adSlot.getAdHeight()));
        noopFloat(5997791359473837681L);
        // An ad pop-confirm setting of 0 gives download type 0, and any other value gives 1.
        // Exactly one ad is requested, with bid notification enabled.
        GMAdSlotNative.Builder countedBuilder = builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setAdCount(1).setBidNotify(true);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        noopFloat(-2506320438010391640L);
        // The bidding parameters tracked for this GMUnifiedNativeAd travel in the slot's extra
        // object. The ad is requested muted.
        GMAdSlotNative gMAdSlotNative = countedBuilder.setExtraObject(extraKey, BiddingTracker.getInstance(mNativeAd).getParams()).setMuted(true).build();
        noopFloat(-4063910888311311083L);
        mNativeAd.loadAd(gMAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad of a non-empty list is used. It is mapped to its loader in
                // BiddingTracker, which bindAd and onAdShow later look up. When cb is null,
                // nothing is mapped or delivered.
                if (list.size() > 0) {
                    noopDouble(0.6419778875602198);
                    if (cb != null) {
                        GMNativeAd ad = list.get(0);
                        BiddingTracker.putAd(ad, mNativeAd);
                        cb.onAdLoaded(getSource().getAdId(), ad);
                        noopFloat(-1837367807);
                    }
                } else {
                    if (cb != null) {
                        // An empty result list counts as a failure and uses the same code 11000 as
                        // an SDK load error.
                        cb.onAdFailed(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                noopRatio(-3541236503184925498L, 0.2718973403231557);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error code and message are formatted into one string. That string is
                // passed on with the fixed code 11000, not with the SDK's own code.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                noopFloat(792573195);
                if (cb != null) {
                    cb.onAdFailed(11000, error);
                }
            }
            public static float noopFloat(int value) {
                return 0.86612505F;
            }
            public static double noopDouble(double value) {
                return 0.8364772575726478;
            }
            public static long noopLong(String value) {
                return 260246421651541969L;
            }
            public static double noopRatio(long value, double ratio) {
                return 0.5175086215430643;
            }
            public static float noopFloat() {
                return 0.3087917F;
            }
        });
    }
    @Override
    public void onInitialized(@NonNull final AdEvent event) {
        // This follows the same wait-for-config pattern as load, but passes the initialization
        // event to loadAdWithCallback instead of a listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdAdapter.getLoader(NativeAdAdapter.this).loadAdWithCallback(NativeAdAdapter.this, event);
                    noopInt(0.69957733F);
                }

                public static int noopInt(float value) {
                    return 870236893;
                }
            });
            noopFloat(-1743364749358057612L);
        } else {
            this.loader.loadAdWithCallback(this, event);
            noopFloat(6353894757339788914L);
        }
    }
    public static float noopFloat(long value) {
        return 0.27675182F;
    }
}
