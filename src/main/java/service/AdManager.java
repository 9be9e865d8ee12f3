/*
 * Static access points. The reward manager and the switch are created once at class load and
 * shared by every caller, while getConfig fetches the api.AdManager2 singleton on each call.
 */
package service;

import app.util2.AppUtils2;

/**
 * What the random drama popup asks of the app: the API host, the ad switch and the reward ads.
 */
public class AdManager {

    private static final RewardAdManager REWARD_MANAGER = new RewardAdManager();
    private static final AdSwitch AD_SWITCH = new AdSwitch();

    /** Host of the app's API. */
    public static api.AdManager2 getConfig() {
        return api.AdManager2.getInstance();
    }

    public static RewardAdManager getRewardManager() {
        return REWARD_MANAGER;
    }

    public static AdSwitch getAdSwitch() {
        return AD_SWITCH;
    }

    public static class AdSwitch {

        /** Ads are switched on. */
        public boolean isEnabled() {
            // AppUtils2 is asked on every call, so a changed switch is seen at once.
            return AppUtils2.isAdTurnOn();
        }
    }
}
