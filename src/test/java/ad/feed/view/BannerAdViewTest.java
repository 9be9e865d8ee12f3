/*
 * Checks BannerAdView against AdSdkManager's ad config. A banner code set through a layout
 * attribute is looked up in the config and loaded through the mediation SDK, and the outcome
 * reaches the view's callback as shown (true) or hidden. The config is written straight into the
 * manager's private adConfig field by reflection and cleared after each test, because the manager
 * is one shared instance. loadBanner builds the view, attaches it, asks it to load, starts the SDK
 * and drains the main looper, returning every state the callback saw, in order.
 */
package ad.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.app.adsdk.data.bean.AdConfig3;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdSdkManager;

/** A5: a banner view from its layout attributes loads its ad code and shows the ad; without config it reports hidden. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    /**
     * Parses the JSON as AdConfig3 and stores only its model; null clears the field so a later
     * test sees no config.
     */
    private static void setConfig(String json) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), json == null ? null : new Gson().fromJson(json, AdConfig3.class).getModel());
    }

    @After
    public void configGone() throws Exception {
        setConfig(null);
    }

    private static List<Boolean> loadBanner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.drama.gatherforgood.R.attr.qfq_banner_ad_code, "home_banner")
                .build();
        BannerAdView view = new BannerAdView(activity, attrs);
        List<Boolean> states = new ArrayList<>();
        // Each reported state is appended, so the list keeps their order; the tests look at the
        // last one or at all of them.
        view.setCallback(states::add);
        activity.setContentView(view);
        view.loadAd();
        // The SDK is started only after loadAd, and the looper is drained after that, so a request
        // made before start-up must still be served for the first test to pass.
        GMMediationAdSdk.startUp();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void bannerReachesTheView() throws Exception {
        // The single position entry carries the same code that loadBanner sets as the view's
        // attribute; without that match no ad id is found.
        setConfig("{\"model\":{\"turn\":1,\"adTurn\":1,\"position\":[{\"code\":\"home_banner\",\"type\":2,"
                + "\"csj\":\"gm-banner-1\",\"priority2020\":{\"csj\":1}}]}}");
        List<Boolean> states = loadBanner();
        // Only the final state counts, since the view may report hidden before the ad arrives.
        assertEquals(Boolean.TRUE, states.get(states.size() - 1));
    }

    @Test
    public void noConfigReportsHidden() throws Exception {
        List<Boolean> states = loadBanner();
        // With no config the view still reports a state, and never reports shown.
        assertFalse(states.isEmpty());
        assertFalse(states.contains(Boolean.TRUE));
    }
}
