/*
 * Declares the factory that turns an AdConfig4 plus the host Activity into each kind of ad object:
 * native, app-open, video, splash, banner, interstitial and full-screen. AdManager2.getSplashAd
 * hands out the shared implementation, taken from app.ads.ServiceLocator.
 */
package ads2;

import android.app.Activity;

import com.app.adsdk.data.bean.AdConfig4;

public interface AdFactory {

    AdProvider2 createNativeAdRequest(AdConfig4 adConfig4, Activity mActivity);

    NativeAdLoader createAppOpenAd(AdConfig4 adConfig4, Activity mActivity);

    FullInteractionLoader createVideoAd(AdConfig4 adConfig4, Activity mActivity);

    NativeAd2 createNativeAd(AdConfig4 adConfig4, Activity mActivity);
    /**
     * Same return type as createNativeAd, but it also takes a type string and a busAdApi string
     * alongside the config.
     */
    NativeAd2 createNativeAdWithId(AdConfig4 adConfig4, String type, String busAdApi, Activity mActivity);

    SplashAd createSplashAd(AdConfig4 adConfig4, Activity mActivity);
    SplashAd createSplashAdSecondary(AdConfig4 adConfig4, Activity mActivity);
    AdCallback createBannerAd(AdConfig4 adConfig4, Activity mActivity);

    BannerAd createBannerAdWithId(AdConfig4 adConfig4, String type, Activity mActivity);

    BannerAd createBannerAdSecondary(AdConfig4 adConfig4, Activity mActivity);

    AdCallback createBannerAdAlt(AdConfig4 adConfig4, Activity mActivity);


    InterstitialAd createInterstitialAd(AdConfig4 adConfig4, Activity mActivity);

    InterstitialAd createInterstitialAdSecondary(AdConfig4 adConfig4, Activity mActivity);

    /**
     * Unlike the create methods, this returns nothing and reports the reward video's show, error
     * and completion through the given RewardVideoListener.
     */
    void loadRewardVideo(Activity mActivity, String adType, RewardVideoListener listener);

    /**
     * The only factory method that needs no AdConfig4; it takes the activity plus provider name
     * and provider type strings.
     */
    FullScreenAd createFullScreenAd(Activity mSplashActivity, String mSplashAdProvider, String mSplashAdProviderType);

    AdProvider createAppOpenAdHelper(Activity mActivity);
}
