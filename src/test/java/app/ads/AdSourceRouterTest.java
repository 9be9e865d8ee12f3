/*
 * Checks how AdSourceRouter.loadAd picks an AdInfo for an ad code and type from the config
 * AdSdkManager holds. config wraps a model JSON in a "model" object, parses it as AdConfig3 and
 * sets the model by reflection, and it is cleared after each test. PLACEMENT places code pop_home
 * and PRESET gives the preset network's feed and reward ids, so the returned ad id tells which
 * source won.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import ads.mediation.AdSdkManager;
import app.util2.AdSourceRouter;

/**
 * A8: the source router takes an ad's network id from the ad config: the preset network first when
 * the config says so, else the placement's own ids, else the network whose type switch is on.
 * (Network names are hidden strings, which read as empty here: the preset network is "".)
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceRouterTest {

    /**
     * Places pop_home with csj id pos-feed, render type 2 and board home; the tests read these
     * back from the AdInfo.
     */
    private static final String PLACEMENT = "{\"code\":\"pop_home\",\"csj\":\"pos-feed\",\"csjRenderType\":2,"
            + "\"boardName\":\"home\",\"priority2020\":{\"csj\":5}}";
    /**
     * The preset network's entry: a feed id, a reward id and a reward render type of 1.
     */
    private static final String PRESET = "{\"channel\":\"\",\"feed\":\"preset-feed\",\"reward\":\"preset-reward\",\"rewardRenderType\":1}";

    /** The ad config as the device register's answer brings it. */
    private static void config(String model) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), model == null ? null
                : new Gson().fromJson("{\"model\":" + model + "}", AdConfig3.class).getModel());
    }

    @After
    public void configGone() throws Exception {
        config(null);
    }

    @Test
    public void placementIdsThenTypeSwitchWithoutPreset() throws Exception {
        // With no config at all the router returns null.
        assertNull(AdSourceRouter.loadAd("pop_home", 0));

        // rewardEnable 1 under top_unEnable is the type switch that lets reward requests for
        // unplaced codes fall back to a network.
        config("{\"position\":[" + PLACEMENT + "],\"platform\":[" + PRESET + "],"
                + "\"top_unEnable\":{\"rewardEnable\":1}}");
        AdInfo placed = AdSourceRouter.loadAd("pop_home", 0);
        assertEquals("pos-feed", placed.getAdId());
        assertEquals(2, placed.getRenderType());
        assertEquals("home", placed.getAdModuleName());

        // A code the config doesn't place: the network whose switch is on for the type, rendered plainly.
        AdInfo reward = AdSourceRouter.loadAd("unlock_reward", 4);
        // The preset network's reward id is used, but with render type 0 rather than the preset's
        // own 1.
        assertEquals("preset-reward", reward.getAdId());
        assertEquals(0, reward.getRenderType());
        // No switch is on for type 0, so an unplaced feed code finds nothing.
        assertNull(AdSourceRouter.loadAd("unlock_feed", 0));
    }

    @Test
    public void presetWinsWhenSwitchedTo() throws Exception {
        // switchTo 1 makes the preset network win even for the placed pop_home.
        config("{\"switchTo\":1,\"position\":[" + PLACEMENT + "],\"platform\":[" + PRESET + "]}");

        assertEquals("preset-feed", AdSourceRouter.loadAd("pop_home", 0).getAdId());
        AdInfo reward = AdSourceRouter.loadAd("unlock_reward", 4);
        assertEquals("preset-reward", reward.getAdId());
        // On this path the preset's own reward render type, 1, is kept, unlike the fallback's 0.
        assertEquals(1, reward.getRenderType());
    }
}
