/*
 * Declares every ad load the pages use, each keyed by an AdRequestBuilder with its own callback
 * type, plus static accessors that wrap other managers as the small functional interfaces below.
 * The wrapped targets are looked up at different times: lambdas resolve their singleton on each
 * call, while bound method references resolve it when the accessor runs.
 */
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

    /**
     * Takes no callback, so its result is not reported back.
     */
    void loadPodAd(AdRequestBuilder builder);

    void loadPopWindow(Activity activity, String name, RewardConfig config, AdMessageListener callback);

    void loadSplashWithListener(Context context, String splashAdTitle, AdCallbacks.AdStatusCallback listener);

    void loadSplash(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback);

    void loadFullInteraction(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback);

    String getName();

    String getVersion();

    void bindView(View view);

    /** The A/B tests: the group the server gives a test ("" when none). */
    static AbTest getAbTest() {
        // Each call returns a new lambda; the admanager singleton is fetched only when fetchGroup
        // runs.
        return (name, callback) -> admanager.AdManager2.getInstance().requestAbTest(name, callback);
    }

    /** The WeChat-bell ad switch: open while ads are on. */
    static api.AdManager2.Settings getBellConfig() {
        return api.AdManager2.getSettings();
    }

    /** The interaction (interstitial) ad of a request. */
    static InteractionAd getInteractionAd() {
        // Every show builds a fresh MixAdSlotLoader, so no loader state carries over between
        // interaction ads.
        return (builder, callback) -> new app.ads.mixloader.MixAdSlotLoader().loadFullInteraction(builder, callback);
    }

    /** The full-screen video of a scene, result unheard. */
    static FullScreen getInstance() {
        // The receiver is evaluated here, so the returned FullScreen stays bound to that
        // singleton.
        return admanager.AdManager2.getInstance()::showFullScreenAd;
    }

    /** Shows the video a request names and hands its outcome on. */
    static AdDispatcher getManager() {
        return admanager.AdManager2.getInstance()::showAd;
    }

    /** The parameters of the A/B test with the id ("" when none). */
    static Requester getRequester() {
        // getRemoteConfig runs when the reference is created; a null result would throw a
        // NullPointerException here rather than at request time.
        return core.AdManager2.getRemoteConfig()::fetchConfigParameters;
    }

    /**
     * Each nested interface has one abstract method, which lets the accessors return lambdas and
     * method references.
     */
    interface FullScreen {
        void showAd(Activity activity, String scene);
    }

    interface Requester {
        void request(int groupId, core.ControlConfigs.ConfigResponse callback);
    }

    interface AbTest {
        void fetchGroup(String name, core.ControlConfigs.ConfigResponse callback);
    }

    interface InteractionAd {
        void show(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback);
    }
}
