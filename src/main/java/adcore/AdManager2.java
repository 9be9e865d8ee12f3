package adcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.AdCallbacks;
import ads.AdMessageListener;
import app.ads6.AdRequestBuilder;
import app.ads6.RewardConfig;

/**
 * What the pages ask the ad loader for: videos, feeds, banners, splash, pop windows (implemented
 * by app.ads.mixloader.MixAdSlotLoader).
 */
public interface AdManager2 {

    void loadBannerAd(AdRequestBuilder builder, AdCallbacks.AdFullScreenCallback callback);

    void loadMixVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);

    void loadVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);

    void loadRewardVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);

    void loadFullscreenVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);

    void loadVideoWithDialog(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);

    void loadCpuAd(AdRequestBuilder builder, AdCallbacks.AdErrorCallback callback);

    void loadFeed(AdRequestBuilder builder, AdCallbacks.AdErrorCallback callback);

    void loadNativeFeed(AdRequestBuilder builder, AdCallbacks.AdInteractionCallback callback);

    void loadPodAd(AdRequestBuilder builder);

    void loadPopWindow(Activity activity, String name, RewardConfig config, AdMessageListener callback);

    void loadSplashWithListener(Context context, String splashAdTitle, AdCallbacks.AdStatusCallback listener);

    void loadSplash(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback);

    void loadFullInteraction(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback);

    String getName();

    String getVersion();

    void bindView(View view);
}
