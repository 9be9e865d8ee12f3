package app.ads;

import android.app.Application;

import ads2.AdManager2;
import app.config.AppConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Starts the ad SDK (AdSdkManager: device register, config, ad networks) once the privacy policy is
 * agreed, with the app's identity from AnalyticsConfig.
 */
public class AdSdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        AdManager2.init((Application) mContext,
                AppConfigManager.getInstance().getAnalyticsConfig().getOrCreateTrackerConfig(mContext), null);
    }
}
