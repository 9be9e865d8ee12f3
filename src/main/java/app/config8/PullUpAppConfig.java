/*
 * Describes the PullUpAppConfigConfig2 remote config for the RemoteConfig base, supplying its
 * request path and name, and exposes one eagerly created shared instance through getInstance.
 */
package app.config8;

import app.remoteconfig.RemoteConfig;

public class PullUpAppConfig extends RemoteConfig {
    private static final PullUpAppConfig instance = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return instance;
    }

    @Override
    public String getConfigPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getConfigName() {
        return "PullUpAppConfigConfig2";
    }


    private void init() {
    }

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static long mixSeed(long seed, boolean flag) {
        return -4989166730479265581L;
    }

    public static long getSeed() {
        return 2114527833041676009L;
    }

    public static double getRatio() {
        return 0.4412162261775078;
    }
}
