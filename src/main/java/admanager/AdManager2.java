/*
 * Wraps one MixAdSlotLoader and one ConfigManager in a singleton: the show methods build or
 * forward an AdRequestBuilder to the loader, and requestAbTest resolves a test key before asking
 * the config manager.
 */
package admanager;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import ads.AdCallbacks;
import ads.mediation.AdSdkManager;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.api.ConfigManager;
import app.util2.AppUtils2;
import app.util8.AbTestHelper;
import core.ControlConfigs;

/**
 * What the pages ask of the ad side: whether ads are on and ready, showing the video a request
 * names, and an A/B test's parameters.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    /**
     * Shared by every show call on the singleton.
     */
    private final MixAdSlotLoader loader = new MixAdSlotLoader();
    private final ControlConfigs configs = new ConfigManager();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The ad SDK has its config. */
    public boolean isReady() {
        // Checks only that a config exists, not that any ad is loaded.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** Ads are switched on. */
    public boolean isEnabled() {
        return AppUtils2.isAdTurnOn();
    }

    /** The video the request names (reward, mix or full screen). */
    public void showAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        loader.loadVideo(builder, callback);
    }

    /** The reward video of the scene, result unheard. */
    public void showRewardAd(Activity activity, String scene) {
        // Builds the request from the activity and scene; the null callback means nothing is told
        // how the video ended.
        loader.loadRewardVideo(new AdRequestBuilder(activity, scene), null);
    }

    /** The full-screen video of the scene, result unheard. */
    public void showFullScreenAd(Activity activity, String scene) {
        loader.loadFullscreenVideo(new AdRequestBuilder(activity, scene), null);
    }

    /** The parameters of the A/B test whose id the manifest holds under the name ("" when none). */
    public void requestAbTest(String name, ControlConfigs.ConfigResponse callback) {
        Context context = Utils.getApp();
        // Looks up the key with the application context from Utils.getApp rather than an activity,
        // then fetches that key's config.
        configs.fetchConfigByKey(AbTestHelper.getKey(context, name), callback);
    }
}
