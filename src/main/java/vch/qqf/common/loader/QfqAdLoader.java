/*
 * Declares the ad calls the SDK asks of the host app: feed, native feed, splash, interaction,
 * content and video ads, plus checks and requests for cached ads. Results come back through the
 * nested callback interfaces, one per ad kind. There are two families of video calls. The older
 * ones take an Activity, an ad type and an ad code and report to a Qfq callback. The newer ones
 * take an AdConfig and report to an IAdCallback callback. Nothing here picks an implementation;
 * the host supplies it.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading that the host app supplies to the SDK (see QfqSdkInfo).
 */
public interface QfqAdLoader {

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * Same as the shorter overloads, with an explicit adType for the ad code.
     */
    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * Same as the overload above, with an explicit width and height passed through for the ad.
     */
    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback listener);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    /**
     * Same request as the overload above; QfqVideoCallback2 also reports when the ad is shown.
     */
    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback2);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String preText, int number, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    /**
     * adId here fills the role that adCode has in the load calls; cacheAd takes the same type and
     * id that isAdCached checks.
     */
    boolean isAdCached(Activity activity, int adType, String adId);

    void cacheAd(Activity activity, int adType, String adId);

    void cacheMixVideo(Activity activity, String fullAdId, String mediaAdId);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * onAdShow(T) hands over the shown ad object, its type inferred where it is called.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean isFinish);
    }

    interface QfqVideoCallback2 {
        void onFinish(boolean success);

        void onAdShow();
    }
}
