/*
 * Supplies the common loader's configuration by delegating to AdSdkHelper.loadConfig, and reports
 * install expiry and manual ad opening as off.
 */
package app.ads.loader;

import app.analytics2.AdSdkHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdSdkHelper.loadConfig();
    }

    /**
     * Ignores all arguments and returns one fixed constant.
     */
    public static int getStatusCode(int i, long j, long j2, String str) {
        return -1647543335;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
