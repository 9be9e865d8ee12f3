/*
 * Singleton that forwards both red packet config requests to core's remote config. Answers arrive
 * through the given listener, and nothing is cached here.
 */
package app.adconfig;

import core.ControlConfigs;

/**
 * The red packet's remote configs: an A/B test's parameters and the popup config.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The parameters of the A/B test of the key ("" when none). */
    public void requestConfig(String key, ControlConfigs.ConfigResponse listener) {
        // The key goes through unchanged, so an unknown key is handled entirely by the remote
        // config.
        core.AdManager2.getRemoteConfig().fetchConfigByKey(key, listener);
    }

    /** The remote config, which holds the popup switch. */
    public void requestPopup(ControlConfigs.ControlListener listener) {
        core.AdManager2.getRemoteConfig().fetchRemoteConfig(listener);
    }
}
