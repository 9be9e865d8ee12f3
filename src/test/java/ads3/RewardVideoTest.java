/*
 * Drives GroMoreRewardAd under Robolectric and checks the order of its listener callbacks. Before
 * each test, the config model is written into AdSdkManager's private adConfig field by reflection
 * and AdLoader's static cache is emptied. After each test both are undone, so no test inherits
 * another's state. Each test builds an ad, starts the mediation SDK and idles the main looper so
 * posted callbacks run, then reads the recorded event strings.
 */
package ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdSdkManager;
import ads2.NativeAd2;
import app.util2.ActivityOverlayCallbacks;
import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.google.gson.Gson;

/** A2: a GroMore reward video loads once the mediation config is in, shows, and its reward reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /**
     * Turns listener calls into short strings in call order. Install and download callbacks record
     * nothing, so the list holds only the ad's own events.
     */
    static NativeAd2.NativeAdListener recorder(List<String> events) {
        return new NativeAd2.NativeAdListener() {
            public void onAdLoaded(String type) { events.add("close"); }
            public void onAdFailed(int code, String msg, String requestId, String rectStyle) { events.add("failed " + code); }
            public void onAdError(int code, String msg) { events.add("error " + code); }
            public void onInstalled() { }
            public void onDownloadFinished() { }
            public void onAdShow(String type) { events.add("show"); }
            public void onSkippedVideo() { events.add("skip"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onRewardVerify() { events.add("reward"); }
        };
    }

    /** The ad config as the server's register answer brings it (ads load only once it is in). */
    @Before
    public void configArrived() throws Exception {
        AdConfig3 config = new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfig3.class);
        java.lang.reflect.Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        // The field is private to the singleton, so it is reached by reflection, and it receives
        // the model from getModel rather than the parsed wrapper.
        field.set(AdSdkManager.getInstance(), config.getModel());
        clearCache();
    }

    @After
    public void configGone() throws Exception {
        java.lang.reflect.Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        // Setting null puts the manager back in its state before any config arrived, ready for the
        // next test.
        field.set(AdSdkManager.getInstance(), null);
        clearCache();
    }

    /** The cache queue is static: start and leave it without ads of other tests. */
    public void clearCache() throws Exception {
        // cache is a static field, so get takes null, and the cast requires the field to hold a
        // Map.
        java.lang.reflect.Field cache = AdLoader.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void rewardReachesTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig4 config = new AdConfig4.Builder().adCode("unlockvideo_reward").build();
        NativeAd2 ad = new GroMoreRewardAd(config, new AdInfo("gm-reward-1", "gromore", 0), "reward", activity);

        List<String> events = new ArrayList<>();
        // The load is requested before GMMediationAdSdk.startUp, so events can only come after the
        // start and after the idle that runs queued main-looper work.
        ad.loadAd(recorder(events));
        GMMediationAdSdk.startUp();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("show", events.get(0));
        // Reward and close are read from the end because other events, such as skip or click, may
        // fall between show and them.
        assertEquals("reward", events.get(events.size() - 2));
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void noFillReachesTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig4 config = new AdConfig4.Builder().adCode("checkin_reward").build();
        NativeAd2 ad = new GroMoreRewardAd(config, new AdInfo("fail-unit", "gromore", 0), "reward", activity);

        List<String> events = new ArrayList<>();
        // Here the SDK is started and idled before the load, and only the first event is checked.
        GMMediationAdSdk.startUp();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ad.loadAd(recorder(events));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failed 11400", events.get(0));
    }

    /** A9: with the tips on, the overlay stops watching activities once the ad closes, also when no ad activity opened. */
    @Test
    public void overlayWatchEndsWithTheAd() throws Exception {
        AdConfig2 template = new AdConfig2();
        template.setShowRewardVideoTips("");
        // getAdConfig returns the model configArrived installed, so this template hangs on that
        // model and is dropped with it when configGone clears the field.
        AdSdkManager.getInstance().getAdConfig().setTemplate(template);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAd2 ad = new GroMoreRewardAd(new AdConfig4.Builder().adCode("unlockvideo_reward").build(),
                new AdInfo("gm-reward-1", "gromore", 0), "reward", activity);

        List<String> events = new ArrayList<>();
        ad.loadAd(recorder(events));
        GMMediationAdSdk.startUp();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("close", events.get(events.size() - 1));
        // Application keeps registered lifecycle callbacks in this private list. Once close is
        // recorded, none of them may be an ActivityOverlayCallbacks.
        java.lang.reflect.Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        for (Object callbacks : (List<?>) field.get(activity.getApplication())) {
            assertFalse(callbacks instanceof ActivityOverlayCallbacks);
        }
    }
}
