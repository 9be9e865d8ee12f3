/*
 * Adapts a mediation SDK full-screen interstitial ad to the app's SplashAd interface, and records
 * show, click and error events along the way. Both show and onInitialized wait until the SDK's
 * config has loaded, then pass this object to an AdLoader as its AdRequester, with requestAd
 * fetching an ad and bindAd displaying one. requestAd builds the slot through buildSlot and
 * reports the outcome through the LoadCallback. bindAd passes eCPM data to the per-ad
 * BiddingTracker, attaches the listener from createListener and shows the ad. Failures go through
 * notifyError, which records the event and forwards code 11300 to the SplashListener.
 */
package ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import codec.StringDecoder;
import report.AdReportManager;
import app.util2.AppUtils2;
import ads.mediation.AdSdkManager;
import ads2.AdInitCallback;
import ads2.SplashAd;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdActionReport;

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

public class GmInterstitialAdapter extends AdTracker implements SplashAd, AdInitCallback, AdLoader.AdRequester<GMInterstitialFullAd, SplashAd.SplashListener> {
    /**
     * Created once in the constructor and used on both the immediate path and the deferred
     * config-callback path, so every load for this adapter goes through one loader.
     */
    private AdLoader loader;

    /**
     * adReport is created before the loader, with type 3 and the source from the superclass; the
     * loader is keyed by the source's channel, the same type 3, and the ad id.
     */
    public GmInterstitialAdapter(AdConfig4 config, AdInfo reportHelper, Activity activity) {
        super(config, reportHelper, activity, false);
        this.adReport = AdActionReport.create(config, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id is replaced with an empty string, so AdLoader never receives null as its
        // id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoader(channel, 3, adId);
    }

    @Override
    public void show(final ViewGroup container, @NonNull final SplashListener listener) {
        // If the SDK config is not ready yet, loading is deferred to a config callback. The
        // callback unregisters itself first, so a later config load cannot start a second load of
        // this ad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GmInterstitialAdapter.this).loadAd(GmInterstitialAdapter.this, listener);
                }
            });
        } else {
            loader.loadAd(this, listener);
        }
    }

    @Override
    public void bindAd(final GMInterstitialFullAd ad, final SplashListener listener) {
        // Only an ad that is non-null and ready is shown. Anything else fails at once with code
        // 11300 through notifyError, which also records the error event.
        if (ad != null && ad.isReady()) {
            // The best eCPM and the cached bid list are handed to the ad's BiddingTracker before
            // display, ahead of the show callback that later calls notifyLoss on the same tracker.
            GMAdEcpmInfo gmAdEcpmInfo = ad.getBestEcpm();
            List<GMAdEcpmInfo> list = ad.getCacheList();
            BiddingTracker tracker = BiddingTracker.getInstance(ad);
            tracker.updateEcpmInfo(gmAdEcpmInfo, list);
            // The listener is set before showAd, so callbacks fired while the ad is being shown
            // reach it.
            GMInterstitialFullAdListener adListener = createListener(ad, listener);
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        } else {
            notifyError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Builds the per-ad listener that turns SDK display callbacks into reports and SplashListener
     * calls. It captures the ad so it can read getShowEcpm when the ad is shown or clicked.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad, final SplashAd.SplashListener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // getShowEcpm may return null. In that case platformName, ecpm and requestId stay
                // null, and those nulls are what reportShow, notifyLoss and cacheBidInfo receive.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String platformName = null, ecpm = null, requestId = null;
                if (info != null) {
                    platformName = AppUtils2.resolveLocale(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to adReport only when a platform name was
                    // resolved, but ecpm is written whenever info exists.
                    if (!AppUtils2.isNullOrEmpty(platformName)) {
                        adReport.platform(platformName).codeId(info.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    adReport.ecpm(ecpm);
                }
                // The session id comes from the platform name and request id, so the show and
                // click reports for the same ad resolve the same session from the same inputs.
                String session = resolveSessionId(platformName, requestId);
                AdReportManager.getInstance().reportShow(session, 2, ecpm, platformName);
                BiddingTracker.getInstance(ad).notifyLoss(ecpm);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", session);
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), platformName, ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is recorded before the eCPM info is read, so it is reported even
                // when getShowEcpm returns null.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo info = ad.getShowEcpm();
                String platformName = null, reqId = null;
                if (info != null) {
                    reqId = info.getRequestId();
                    platformName = AppUtils2.resolveLocale(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                String session = resolveSessionId(platformName, reqId);
                AdReportManager.getInstance().reportClick(session, 2, platformName);
                AdSdkManager.getInstance().reportAdEvent(platformName, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so it cannot be shown again after closing;
                // a new one must be requested.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // A video error ends the same way as a failed show: the error is recorded and
            // onError(11300) is sent.
            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11300, msg, listener);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's numeric code and message are formatted into the error text. The
                // listener still receives 11300 as its code.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11300, msg, listener);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be built, because the GMInterstitialFullAd
        // constructor takes one, so the load fails right away.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdFailed(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        GMInterstitialFullAdLoadCallback fullAdLoadCallback = new GMInterstitialFullAdLoadCallback() {
            // Success is not reported here. It waits for onInterstitialFullCached, where readiness
            // can be checked.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdFailed(11300, msg);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready is reported as a failure instead of being passed
                // on. Only ready ads reach onAdLoaded.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFailed(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
        ad.loadAd(buildSlot(ad), fullAdLoadCallback);
    }

    /**
     * Builds the load slot from app settings: a Baidu option chosen by the report type, a default
     * GDT option, a 600x600 image size, volume 0.5 and orientation 1. It also attaches the bidding
     * params from this ad's tracker and the OAID as user id.
     */
    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdActionReport cfg = this.adReport;
        boolean flag = true;
        builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(cfg.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        builder.setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingTracker.getInstance(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getOaid());
        // Download type 0 when the config turns the download pop-up off
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            flag = false;
        }
        // Worked example: getAdPopConfirm() returning 0 gives download type 0, and any other
        // value, such as 1 or 2, leaves flag true and gives download type 1.
        builder.setDownloadType(flag ? 1 : 0);
        return builder.build();
    }

    @Override
    public void onInitialized(@androidx.annotation.NonNull final tracking.AdEvent event) {
        // Follows the same config-wait pattern as show, but loads with loadAdWithCallback and the
        // init event instead of a SplashListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GmInterstitialAdapter.this).loadAdWithCallback(GmInterstitialAdapter.this, event);
                }
            });
        } else {
            loader.loadAdWithCallback(this, event);
        }
    }

    @Override
    public void notifyError(int code, String msg, SplashAd.SplashListener callback) {
        // Every error path passes through here, so each failure is recorded with msg before the
        // listener is told. The listener always receives 11300 and msg, not the code argument.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg);
        if (callback != null) {
            callback.onError(11300, msg);
        }
    }

    @Override
    public void release() {
    }

    /**
     * Returns the adapter's single loader; the deferred config callbacks use it to reach the same
     * instance as the ready path.
     */
    public static AdLoader getLoader(GmInterstitialAdapter adapter) {
        return adapter.loader;
    }


}
