/*
 * Answers the three configuration requests of QfqConfigInterfaceLoader by delegating to
 * AbTestConfigLoader, PullUpAppConfig and GetAppJsonConfig, then passing each loaded config to the
 * caller's listener.
 */
package app.ads.loader;

import app.config8.AbTestConfigLoader;
import app.config8.GetAppJsonConfig;
import app.config8.PullUpAppConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigLoader instance shares this one loader.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int abTestScene, IConfigResponseListener listener) {
        abTestManager.loadAbTestConfig(abTestScene, abConfig -> {
            // A null listener is allowed: the config still loads but the result is dropped.
            if (listener != null) {
                listener.onResponse(abConfig);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpAppConfig.getInstance().requestConfig(config -> {
            if (listener != null) {
                listener.onResponse(config);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        GetAppJsonConfig.getInstance().requestConfig(config -> {
            if (listener != null) {
                listener.onResponse(config);
            }
        });
    }
}
