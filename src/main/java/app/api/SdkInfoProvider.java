/*
 * Implements the SdkInfo service with no state of its own. Each query goes to AdSdkHelper,
 * AdSourceRouter, the ad SDK managers or the app config, so every call reflects their current
 * values.
 */
package app.api;

import ads.mediation.AdSdkManager;
import ads2.AdManager2;

import app.analytics2.AdSdkHelper;
import app.config.AppConfigManager;
import app.util2.AdSourceRouter;

import service.SdkInfo;
import service.ClassNameUtil;

public class SdkInfoProvider implements SdkInfo {

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String encodeValue(String value) {
        return AdSdkHelper.encodeValue(value);
    }

    @Override
    public boolean isLogEnabled() {
        return AppConfigManager.getInstance().getConfig().isLogEnabled();
    }

    @Override
    public String getSdkVersion() {
        return AdSdkHelper.getSdkVersion();
    }

    @Override
    public int getSdkCode() {
        return AdSdkHelper.getSdkCode();
    }

    @Override
    public String getToken() {
        return AdSdkHelper.getToken();
    }

    @Override
    public String getAppKey() {
        return AdSdkHelper.getAppKey();
    }

    @Override
    public String getDomain(String key) {
        return AdSdkHelper.getDomain(key);
    }

    @Override
    public String getPlatformId(String pid) {
        return AdSourceRouter.getPlatformId(pid);
    }

    @Override
    public String getDeviceId() {
        return AdSdkHelper.getDeviceId();
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 while the ad SDK has no ad config loaded, so callers can treat 0 as an unknown
        // register time.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public int getAdType(int type) {
        return AdSdkHelper.getAdType(type);
    }

    @Override
    public String getChannelName() {
        return AppConfigManager.getInstance().getConfig().getChannelName();
    }

    @Override
    public boolean isAdEnabled() {
        return AdSdkHelper.isAdEnabled();
    }

    @Override
    public boolean isAdReady() {
        // Reports readiness of the reward ad only, as held by AdManager2.
        return AdManager2.getRewardAd().isReady();
    }
}
