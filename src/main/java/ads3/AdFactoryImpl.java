/*
 * Implements AdFactory by passing each creation request to a static method of app.ads.AdFactory,
 * so this class keeps no state and only decides which builder serves each interface method. The
 * method names do not match one to one: createNativeAdRequest returns loadBannerAd and
 * createNativeAd returns loadInterstitialAd, so callers should rely on the returned type, not the
 * name. Two methods that take an id change the slot before passing it on. loadRewardVideo builds
 * its own slot and turns native-ad callbacks into RewardVideoListener events.
 */
package ads3;

import android.app.Activity;

import app.util2.AppUtils2;

import com.app.adsdk.data.bean.AdConfig4;

import ads2.AdFactory;
import ads2.AdManager2;
import ads2.AdProvider;
import ads2.AdProvider2;
import ads2.AdCallback;
import ads2.BannerAd;
import ads2.FullInteractionLoader;
import ads2.FullScreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.NativeAdLoader;
import ads2.RewardVideoListener;
import ads2.SplashAd;

import ads.mediation.AdSdkManager;
import codec.StringDecoder;

public class AdFactoryImpl implements AdFactory {
    @Override
    public AdProvider2 createNativeAdRequest(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadBannerAd(slot, activity);
    }

    @Override
    public SplashAd createSplashAdSecondary(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadSplashAd(slot, activity);
    }

    @Override
    public FullInteractionLoader createVideoAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadFeedAdFromCode(slot, activity);
    }

    /**
     * Unlike the methods that take a slot, this one passes type and codeKey strings straight
     * through and has no AdConfig4.
     */
    @Override
    public FullScreenAd createFullScreenAd(Activity activity, String type, String codeKey) {
        return app.ads.AdFactory.createNativeAd(activity, type, codeKey);
    }

    @Override
    public AdProvider createAppOpenAdHelper(Activity activity) {
        return app.ads.AdFactory.createActivityHelper(activity);
    }

    @Override
    public AdCallback createBannerAdAlt(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadNativeAd(slot, activity);
    }

    @Override
    public AdCallback createBannerAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadNativeAdFromFallback(slot, activity);
    }

    @Override
    public SplashAd createSplashAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadSplashAdFromCode(slot, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadInterstitialAd(slot, activity);
    }

    @Override
    public NativeAdLoader createAppOpenAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadRewardAd(slot, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadPopupAd(slot, activity);
    }

    @Override
    public InterstitialAd createInterstitialAdSecondary(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadPopupAdFromCode(slot, activity);
    }

    @Override
    public BannerAd createBannerAdWithId(AdConfig4 slot, String id, Activity activity) {
        // setParam(1) changes the caller's own slot before it is passed on, so the same AdConfig4
        // object still holds that value after this call returns.
        slot.setParam(1);
        computeRatio("", 2447248247383764250L, 2116796096, 0.8788374f);
        return app.ads.AdFactory.loadVideoAd(slot, id, activity);
    }

    @Override
    public BannerAd createBannerAdSecondary(AdConfig4 slot, Activity activity) {
        return app.ads.AdFactory.loadVideoAdFromCode(slot, activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String codeId, final RewardVideoListener listener) {
        getDefaultScale(false);
        // An empty code id becomes null, so the slot builder gets null instead of an empty string.
        if (AppUtils2.isNullOrEmpty(codeId)) {
            codeId = null;
        }
        // Fallback user id, used only when the SDK manager has no OAID.
        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String oaid = AdSdkManager.getInstance().getOaid();
        computeOffset(true, 0.85263026f, 0.46006181428041093d);
        // The device OAID from AdSdkManager wins whenever it is non-empty. A null or empty OAID
        // selects the decoded default instead.
        String userId = !AppUtils2.isNullOrEmpty(oaid) ? oaid : defaultUserId;
        getDefaultScale(true);
        // Builds a new slot for every call, with a fixed portrait accepted size of 1080 by 1920
        // and the chosen user id.
        final AdConfig4 adSlot = new AdConfig4.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(userId).build();
        getDefaultScale(true);
        // The reward video is requested through the native-ad object that AdManager2.getSplashAd()
        // creates. Results reach the caller only through the listener below, never through a
        // return value.
        AdManager2.getSplashAd().createNativeAd(adSlot, activity).loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdError(int code, String msg) {
            }

            @Override
            public void onAdFailed(int code, String message, String detail, String extra) {
                // Only onAdFailed is turned into onVideoError.
                listener.onVideoError();
                reportProgress(0.42575866f);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdLoaded(String info) {
                // A successful load is reported as onVideoComplete, the same as a skip, so the
                // listener cannot tell a loaded ad from a skipped video.
                listener.onVideoComplete();
                computeScore();
            }

            @Override
            public void onAdShow(String info) {
                // Showing the ad is the only event that maps to onVideoShow.
                listener.onVideoShow();
                reportProgress(0.30768645f);
            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
                reportProgress(0.396684f);
            }

            public static String reportProgress(float p) {
                return "";
            }

            public static double computeScore() {
                return 0.3404833474353647d;
            }

            public static int computeSlot(long t) {
                return -274657195;
            }

            public static int computeCode() {
                return 1146192798;
            }

            // Reward verification, install and download-finished events are ignored, as is the
            // video bar click.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });
        getDefaultAlpha();
    }

    public static float getDefaultScale(boolean o) {
        return 0.29860342f;
    }

    public static float getDefaultAlpha() {
        return 0.24526441f;
    }

    public static double computeRatio(String d, long e, int p, float v) {
        return 0.48265370503393934d;
    }

    /**
     * Sets param 1 and records id as the error channel on the caller's slot, then passes city as
     * the extra argument to loadSplashAdBySource.
     */
    @Override
    public NativeAd2 createNativeAdWithId(AdConfig4 slot, String id, String city, Activity activity) {
        slot.setParam(1);
        slot.setErrChannel(id);
        return app.ads.AdFactory.loadSplashAdBySource(slot, city, activity);
    }

    public static double computeOffset(boolean z, float w, double s) {
        return 0.3736615829719391d;
    }
}
