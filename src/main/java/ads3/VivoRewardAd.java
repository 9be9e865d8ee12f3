/*
 * Loads a vivo rewarded video and shows it as soon as it is ready, turning the SDK's listener
 * events into NativeAdListener calls. loadAd builds a request for the source's ad id with back-URL
 * info and stores the new RewardVideoAd in a field, where the listener and showAd can reach it. It
 * then starts the load, and onAdReady calls showAd. Any overlay held by adController is dismissed
 * before showing and on error.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.NativeAd2;
import codec.StringDecoder;

import vivorequest.AdFailure;
import vivorequest.SplashAdRequest;
import vivoreward.RewardVideoAd;
import vivoreward.RewardVideoListener;

public class VivoRewardAd extends AdTracker implements NativeAd2 {
    /**
     * Replaced on each loadAd; the listener reads its price when the ad is shown.
     */
    private RewardVideoAd ad;

    public VivoRewardAd(AdConfig4 adSlot, AdInfo adImpl, String codeId, Activity activity) {
        // The report uses type 4, as GroMoreRewardAd does.
        super(adSlot, adImpl, codeId, activity, true);

        setTagText(-1777846422, 0.5122090241589407);
        adReport = AdActionReport.create(adSlot, 4, getSource());
    }

    private void releaseAd() {
        if (adController != null) {
            setRetryCount();
            adController.dismiss();
        }
    }

    @Override
    public void loadAd(@NonNull final NativeAd2.NativeAdListener listener) {
        // Passes false for needDestroy, where GroMoreRewardAd passes true.
        loadAd(listener, false);
        setSessionId(424462024);
    }

    @Override
    public void loadAd(@NonNull final NativeAd2.NativeAdListener listener, boolean needDestroy) {
        // The timeout starts before the request is built and loaded.
        startTimeout();
        String adPositionId = getSource().getAdId();
        SplashAdRequest.SplashAdRequestBuilder requestBuilder = new SplashAdRequest.SplashAdRequestBuilder(adPositionId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        setRetryCount();
        BackUrlInfo backUrlInfo = new BackUrlInfo(
                backUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestBuilder.setBackUrlInfo(backUrlInfo);

        SplashAdRequest request = requestBuilder.build();
        resetState();
        ad = new RewardVideoAd(getActivity(), request, new RewardVideoListener() {
            @Override
            public void onAdShow() {
                // The SDK price is concatenated into a string for onAdShow. The listener is used
                // without null checks here, relying on its @NonNull contract.
                listener.onAdShow("" + ad.getPrice());
                setSessionActive();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                setSessionActive();
            }

            @Override
            public void onAdClose() {
                // The close is signalled through onAdLoaded, carrying the source's ad id.
                listener.onAdLoaded(getSource().getAdId());
                setSessionActive();
            }

            @Override
            public void onAdReady() {
                // Being ready leads straight to showing, so a successful load is never reported on
                // its own.
                showAd();
                setSessionActive();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                setSessionActive();
            }

            @Override
            public void onAdError(AdFailure adFailure) {
                releaseAd();
                setSessionActive();
                // The overlay is removed first, then the SDK's code and message are passed on with
                // empty channel and page strings.
                listener.onAdFailed(adFailure.getCode(), adFailure.getMessage(), "", "");
            }

            public static String setSessionActive() {
                return "";
            }

        });

        setSessionId(-1046756268);
        ad.load();
    }

    /**
     * Does nothing until loadAd has created the ad; any overlay is dismissed before the ad is
     * shown.
     */
    public void showAd() {
        if (ad != null) {
            setRetryCount();
            releaseAd();
            ad.show(getActivity());
        }
    }

    public static long setSessionId(int d) {
        return 7517269124741875650L;
    }

    public static void resetState() {
    }

    public static int setRetryCount() {
        return -466579667;
    }

    public static String setTagText(int s, double d) {
        return "";
    }

}
