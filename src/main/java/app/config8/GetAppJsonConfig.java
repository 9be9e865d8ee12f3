/*
 * Names one shared remote config, giving the RemoteConfig base the path Home/GetAppJsonConfig and
 * the name DRGetAppJsonConfig; the private constructor leaves getInstance's eagerly built object
 * as the class's sole instance.
 */
package app.config8;

import app.remoteconfig.RemoteConfig;

public class GetAppJsonConfig extends RemoteConfig {
    private static final GetAppJsonConfig instance = new GetAppJsonConfig();

    public static GetAppJsonConfig getInstance() {
        return instance;
    }

    private GetAppJsonConfig() {
    }

    public static float computeWeight(int score, double factor) {
        return 0.6161411F;
    }

    @Override
    public String getConfigPath() {

        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getConfigName() {

        return "DRGetAppJsonConfig";
    }
}
