/*
 * Loads and shows a full-screen splash ad through the mediation SDK's GMSplashAd and reports each
 * stage through the inherited tracker and AdReportManager. load checks that the container is
 * visible, saves it, and hands this adapter to the shared AdLoader. As an AdLoader.AdRequester,
 * the adapter has two steps. requestAd builds the ad slot, fetches the ad and reports the outcome
 * through an AdLoader.LoadCallback. bindAd attaches the show, click and dismiss callbacks and
 * shows a loaded ad in the container that load saved, so load must have run before bindAd.
 * onInitialized is a second entry point that passes an init event to the loader.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import ads2.AdInitCallback;
import ads2.BannerAd;
import ads.mediation.AdSdkManager;
import app.ads.BaiduSlotHelper;
import app.ads.BiddingTracker;
import report.AdReportManager;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import app.util2.DisplayUtils;
import app.util2.MainThreadRunner;
import codec.StringDecoder;
import tracking.AdEvent;

public class GroMoreSplashAdapter extends AdTracker implements BannerAd, AdInitCallback,
        AdLoader.AdRequester<GMSplashAd, BannerAd.BannerListener> {

    /**
     * Load timeout handed to the slot builder, in milliseconds (10 s).
     */
    private static final int TIMEOUT_MS = 10000;

    private GMSplashAd splashAd;
    private ViewGroup container;
    /**
     * Set on the first onAdShow and never reset here, so the listener's show notification fires at
     * most once per adapter instance.
     */
    private boolean adShown;
    private final AdLoader loader;

    /**
     * Creates the action report with type 1 and a loader keyed by channel, type 1 and ad id. A
     * null ad id is turned into "" so the loader never receives null.
     */
    public GroMoreSplashAdapter(AdConfig4 adConfig4, AdInfo adInfo, String pageName, Activity activity) {
        super(adConfig4, adInfo, pageName, activity, false);
        adShown = false;
        this.adReport = AdActionReport.create(adConfig4, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader<GMSplashAd, BannerAd.BannerListener>(channel, 1, adId);
    }

    /**
     * True only when the config flag is exactly 1. Any other value makes requestAd require and
     * build the fallback network request info.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Releases the most recent ad created by requestAd. It does nothing if no request has run yet.
     */
    @Override
    public void destroy() {
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerListener listener, boolean isRetry) {
        // Reported at the start of every load, before any checks, so rejected loads are recorded
        // too.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // A hidden container fails at once with code 11100 and no request is made.
        if (container.getVisibility() != View.VISIBLE) {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // A fresh load closes the loader first. Retries skip this and reuse the loader as it is.
        if (!isRetry) {
            loader.close();
        }
        loader.loadAd(this, listener);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull BannerListener listener) {
        load(viewGroup, listener, false);
    }

    @Override
    public void onInitialized(@NonNull AdEvent adEvent) {
        loader.loadAdWithCallback(this, adEvent);
    }

    @Override
    public void notifyError(int errorCode, String errorMessage, BannerAd.BannerListener listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        if (null != listener) {
            listener.onAdError(11100, errorMessage, getPageName());
        }
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<GMSplashAd> callback) {
        // Each request creates a new GMSplashAd and replaces the field, so destroy only reaches
        // the latest one.
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());
        // A slot size of 0 means unset and falls back to the screen size. For example, width 0 on
        // a 1080 px wide screen gives 1080.
        int mExpressWidth = adSlot.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : adSlot.getAdWidth();
        int mExpressHeight = adSlot.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : adSlot.getAdHeight();
        // Sound is on at full volume, and the download type is 1 when the ad pop confirm setting
        // is nonzero. The two extra objects carry the bidding tracker's params for this ad and the
        // ad's hash code as a string.
        GMAdSlotSplash adSlotBanner = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))//百度广告样式设置
                .setImageAdSize(mExpressWidth, mExpressHeight)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(splashAd).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();
        // Stays null under forced waterfall, and loadAd then gets no fallback request info.
        PangleNetworkRequestInfo info = null;
        if (!isForceWaterfall()) {
            String placementId = AdSourceRouter.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String splashCodeId = null;
            // The bottom code is used only when the config object exists and its code is
            // non-empty.
            if (null != AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() && !AppUtils2.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                splashCodeId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Both ids are required. If either is missing, the request fails with 11100 and
            // returns before loadAd, leaving the new splashAd created but not loaded.
            if (AppUtils2.isNullOrEmpty(placementId) || AppUtils2.isNullOrEmpty(splashCodeId)) {
                if (callback != null) {
                    callback.onAdFailed(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            info = new PangleNetworkRequestInfo(placementId, splashCodeId);
        }
        splashAd.loadAd(adSlotBanner, info, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are delivered on the main thread through MainThreadRunner. Success
                // and timeout call the callback directly on the SDK's calling thread.
                MainThreadRunner.post(() -> {
                    String errorMsg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    if (callback != null) {
                        callback.onAdFailed(11100, errorMsg);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (callback != null) {
                    callback.onAdLoaded(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout uses the same code 11100 as the other failures.
                if (callback != null) {
                    callback.onAdFailed(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void bindAd(GMSplashAd ad, BannerListener listener) {
        // Refreshes the bidding tracker with the best eCPM and the cache list before any listener
        // can fire.
        BiddingTracker.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                String adNetworkPlatformId = null;
                String adNetworkRitId = null;
                String requestId = null;
                String preEcpm = null;
                // showEcpm can be null. Then every id and the eCPM stay null, and the reports
                // below receive nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    adNetworkPlatformId = AppUtils2.resolveLocale(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    adNetworkRitId = showEcpm.getAdNetworkRitId();
                    // The platform and code id go on the report only when a platform name was
                    // resolved. The eCPM is set whenever showEcpm exists.
                    if (!AppUtils2.isNullOrEmpty(adNetworkPlatformId)) {
                        adReport.platform(adNetworkPlatformId).codeId(adNetworkRitId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    adReport.ecpm(preEcpm);
                }
                // The same session id is used for the show report and reportAction. onAdClicked
                // derives it the same way, so clicks line up with the show.
                String scenarioId = resolveSessionId(adNetworkPlatformId, requestId);
                AdReportManager.getInstance().reportShow(scenarioId, 3, preEcpm, adNetworkPlatformId);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", scenarioId);
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), adNetworkPlatformId, preEcpm);
                // Passes the shown eCPM to the tracker's loss notification.
                BiddingTracker.getInstance(ad).notifyLoss(preEcpm);
                // the listener is told about the first show only
                if (null != listener) {
                    if (!adShown) {
                        // The first show is signalled through listener.onAdLoadFailed with the rit
                        // id and eCPM.
                        listener.onAdLoadFailed(adNetworkRitId, preEcpm);
                        adShown = true;
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // The SDK code and message are formatted into the text, but notifyError still
                // sends 11100 to the listener.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11100, error, listener);
            }

            @Override
            public void onAdClicked() {
                String adNetworkPlatformId = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    adNetworkPlatformId = AppUtils2.resolveLocale(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                String scenarioId = resolveSessionId(adNetworkPlatformId, requestId);
                AdReportManager.getInstance().reportClick(scenarioId, 3, adNetworkPlatformId);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Passes the resolved platform (possibly null) with event value 1.
                AdSdkManager.getInstance().reportAdEvent(adNetworkPlatformId, 1);
                if (null != listener) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (null != listener) {
                    // Dismissal is passed to the listener as onTimeout.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdSkip() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (null != listener) {
                    // A skip is passed to the listener as onAdLoaded.
                    listener.onAdLoaded();
                }
            }
        });
        // This runs later on the UI thread, so visibility is checked at show time. The ad is shown
        // only if both the window and the container are visible, and otherwise fails with 11100.
        container.post(() -> {
            if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
                ad.showAd(container);
            } else {
                notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }
        });
    }
}
