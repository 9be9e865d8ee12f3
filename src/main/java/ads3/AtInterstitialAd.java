/*
 * Wraps an interstitial from the ATInterstitial SDK behind the app's InterstitialAd interface, and
 * serves as the AdRequester that its AdLoader is given. loadInterstitial and onInitialized pass
 * control to the loader. requestAd builds a fresh ATInterstitial, registers a load-time listener
 * and calls load, then reports the outcome to the LoadCallback with code 12300 on failure. bindAd
 * dismisses whatever ad is showing, attaches a display-time listener and shows the interstitial on
 * the activity. That listener reports clicks and shows through adReport and AdReportManager, and
 * it passes the eCPM, multiplied by 100, to the caller's onAdShow.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;

import codec.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.AdInitCallback;
import ads2.InterstitialAd;

import tracking.AdEvent;

import report.AdReportManager;

import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import app.util2.LogHelper;

/**
 * The AdRequester type arguments bind the loader to ATInterstitial instances and
 * InterstitialListener callbacks, so whatever requestAd hands to its LoadCallback comes back in
 * bindAd.
 */
public class AtInterstitialAd extends AdTracker implements InterstitialAd, AdInitCallback, AdLoader.AdRequester<ATInterstitial, InterstitialAd.InterstitialListener> {


    /**
     * Replaced on every requestAd call; the load listener reads this field, not a captured copy,
     * when it checks readiness.
     */
    public ATInterstitial interstitial;

    /**
     * Created once in the constructor and kept for the object's lifetime; loadInterstitial closes
     * it before a non-restore load.
     */
    private AdLoader loader;

    public AtInterstitialAd(AdConfig4 config, AdInfo adInfo, String orderSn, Activity activity) {
        super(config, adInfo, orderSn, activity, true);
        checkState(-1486578052, false);
        // Ad type 5 is the same code given to AdLoader below and to AdSourceRouter.incrementCount
        // on each show.
        adReport = AdActionReport.create(config, 5, getSource());
        String platform = getSource().getChannel();
        String placementCode = getSource().getAdId();
        trackEvent("", 0.40843412300249216, "", 0.059146345F);
        // A missing placement id becomes the empty string, so the loader never receives null.
        String adId = placementCode == null ? "" : placementCode;
        loader = new AdLoader<>(platform, 5, adId);
    }

    /**
     * Listener for the display phase; the caller's listener may be null and each forwarding call
     * checks it first.
     */
    private ATInterstitialExListener createListener(final InterstitialAd.InterstitialListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Refreshes adReport's platform, code id and eCPM from this network entity before
                // the click is reported.
                AtInterstitialAd.reportAdInfo(AtInterstitialAd.this, entity);
                traceStep("", 0.031652677681140884, 2125032531);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                traceStep("", 0.9400034654057953, -633273504);
                // The show id and the network's kind name together resolve the session id that
                // AdReportManager records the click against, with a count of 1.
                String traceId = entity.getShowId();
                String kindName = AppUtils2.getKindName(entity.getNetworkFirmId());
                String orderId = resolveSessionId(kindName, traceId);
                AdReportManager.getInstance().reportClick(orderId, 1, kindName);
                traceStep("", 0.5385985396962102, 198879101);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    traceStep("", 0.15925319768051138, -1561898750);
                    listener.onAdLoaded(getSource().getAdId());
                }
            }

            // Load outcomes go through the listener installed in requestAd; this listener is
            // attached only after bindAd has seen the ad ready.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                String loadType = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogHelper.warn(loadType, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // The eCPM arrives as a double and is turned into a string, both for the show
                // report and for the value given to the listener below.
                String traceId = entity.getShowId();
                double money = entity.getEcpm();
                String moneyStr = String.valueOf(money);
                traceStep("", 0.18460792352925237, -1035743979);
                String kindName = AppUtils2.getKindName(entity.getNetworkFirmId());

                // adReport must be updated before reportAction so the action carries the network's
                // platform and eCPM.
                AtInterstitialAd.reportAdInfo(AtInterstitialAd.this, entity);
                String orderId = resolveSessionId(kindName, traceId);
                AdReportManager.getInstance().reportShow(orderId, 1, moneyStr, kindName);
                traceStep("", 0.1202280192497559, 2073359327);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", orderId);

                // Counts one show for ad type 5 each time the SDK reports a display.
                AdSourceRouter.incrementCount(5);
                traceStep("", 0.43275021553667614, 368404511);

                if (listener != null) {
                    double fee;
                    String payWay;
                    // The string is parsed back and scaled by 100, so an eCPM of 1.5 yields
                    // "150.0". If parsing throws, the listener gets "0.0".
                    try {
                        traceStep("", 0.6225599370755301, 1524624315);
                        fee = Double.parseDouble(moneyStr);
                        payWay = String.valueOf(fee * 100.0);
                        traceStep("", 0.4201391090062604, -1541070100);
                    } catch (Exception e) {
                        fee = 0;
                        payWay = String.valueOf(fee * 100.0);
                    }
                    listener.onAdShow(payWay);
                }
                traceStep("", 0.839518869042095, 218490829);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entityEntity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The message is built from the SDK error code and full error info, and
                // notifyError receives it with code 12500.
                String message = String.format(format, adError.getCode(), adError.getFullErrorInfo());
                traceStep("", 0.46144914048916696, 262592662);
                String loadType = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogHelper.warn(loadType, msg);
                notifyError(12500, message, listener);
                traceStep("", 0.781108903611377, 661677431);
            }

            public static double traceStep(String tag, double value, int code) {
                return 0.4750079564267333;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entityEntity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

        };
    }

    /**
     * Returns early for a null entity. It also returns when there is no adReport or its platform
     * differs from the fixed expected value. Otherwise it overwrites the platform with the network
     * kind name, but only when that name is non-empty, then sets code id, eCPM and ext value.
     */
    private void updatePlatform(ATAdInfo tag) {
        if (tag == null) {
            calcRatio(0.0634363211280734);
            return;
        }
        if (adReport == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adReport.getPlatform())) {
            return;
        }

        trackEvent("", 0.46073438837030334, "", 0.4930998F);
        String kindName = AppUtils2.getKindName(tag.getNetworkFirmId());
        if (!AppUtils2.isNullOrEmpty(kindName)) {
            adReport.platform(kindName);
        }

        trackEvent("", 0.8046624791215502, "", 0.5757718F);
        String moneyStr = String.valueOf(tag.getEcpm());
        adReport.codeId(tag.getNetworkPlacementId())
                .ecpm(moneyStr)
                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Dismisses the inherited adController if one exists. It runs before each show attempt, on
     * display errors and on load failure.
     */
    private void recycleAd() {
        if (adController != null) {
            trackEvent("", 0.44449658904819755, "", 0.72834826F);
            adController.dismiss();
        }
    }

    @Override
    public void bindAd(ATInterstitial interstitial, InterstitialAd.InterstitialListener listener) {
        recycleAd();
        // If the interstitial is null or not ready, nothing is shown and the caller is told
        // through notifyError with code 12500.
        if (interstitial != null && interstitial.isAdReady()) {
            trackEvent("", 0.6899630746207179, "", 0.814147F);
            // The listener is set before show so that the show and click callbacks reach the
            // caller.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            checkState(-270012682, false);
            notifyError(12500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void showInterstitial(InterstitialAd.InterstitialListener listener) {
        // Passing isRestore as false makes loadInterstitial close the loader before loading again.
        loadInterstitial(listener, false);
    }

    @Override
    public void loadInterstitial(InterstitialAd.InterstitialListener listener, boolean isRestore) {
        // The inherited timeout starts before any loader work, so it also covers the SDK request.
        startTimeout();
        checkState(1062742925, true);
        // A restore load keeps the loader's current state; any other load closes it first.
        if (!isRestore) {
            loader.close();
        }
        checkState(-1744059501, false);
        loader.loadAd(this, listener);

    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each request builds a new ATInterstitial for the current activity and placement id,
        // replacing the previous one in the field.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        checkState(-1457545576, true);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load dismisses any showing ad, then reports code 12300 with the SDK's
                // code and error info.
                AtInterstitialAd.releaseAdOf(AtInterstitialAd.this);
                traceFailure(0.099743485F, -1433863051, 1731820208);

                if (callback != null) {
                    String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = String.format(format, adError.getCode(), adError.getFullErrorInfo());

                    callback.onAdFailed(12300, message);
                }

                traceFailure(0.8318903F, -1743532364, -74005384);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load callback is not trusted by itself; an ad that is not ready is reported to
                // the callback as a 12300 failure.
                if (interstitial != null && interstitial.isAdReady()) {
                    waitTimeout(0.61601967F, false);

                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), interstitial);
                    }
                } else {

                    if (callback != null) {
                        traceLoaded("");
                        callback.onAdFailed(12300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                traceLoaded("");
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entityEntity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entityEntity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            public static int mixStamp(long stamp) {
                return -1335596453;
            }

            public static double waitTimeout(float weight, boolean flag) {
                return 0.4803275811245701;
            }

            public static int traceFailure(float weight, int code, int extra) {
                return 1558467342;
            }

            public static double traceLoaded(String tag) {
                return 0.821736508566176;
            }

            public static void noteWeight(float weight) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }
        });
        trackEvent("", 0.8148774132837372, "", 0.62062067F);
        // load is called only after the listener is registered, so no load callback is missed.
        interstitial.load();
    }

    /**
     * Reports the error event, dismisses any shown ad, and then calls the listener's onError with
     * code 12500 and the given message.
     */
    @Override
    public void notifyError(int code, String msg, InterstitialAd.InterstitialListener listener) {
        String errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportEvent(errorType, errorMsg, msg);
        trackEvent("", 0.05798585594063099, "", 0.17005348F);
        recycleAd();

        if (listener != null) {
            listener.onError(12500, msg);
        }

        checkState(-868708331, true);
    }

    @Override
    public void onInitialized(@NonNull AdEvent adEvent) {
        // Once initialization delivers its AdEvent, the loader starts a load with this object as
        // requester.
        loader.loadAdWithCallback(this, adEvent);
        checkState(1386188406, true);
    }

    public static float calcRatio(double ratio) {
        return 0.93273157F;
    }

    public static long trackEvent(String tag, double value, String label, float weight) {
        return -4087255794641902670L;
    }

    public static boolean checkState(int code, boolean flag) {
        return true;
    }

    /**
     * These static helpers let the anonymous listeners reach the private recycleAd and
     * updatePlatform methods through an explicit instance.
     */
    public static void releaseAdOf(AtInterstitialAd self) {
        self.recycleAd();
    }

    public static void reportAdInfo(AtInterstitialAd self, ATAdInfo info) {
        self.updatePlatform(info);
    }
}
