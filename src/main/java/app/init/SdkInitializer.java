/*
 * Starts three content SDKs in a fixed order from the single app id in AdConfig2. AppLog starts
 * first, then DPSdk with a live config carrying the same app id, then NovelSDK with the novel ad
 * code ids. init is the entry point and does nothing unless sdk info, config and the DPSdk start
 * listener are present and the call runs in the main process. DPSdk and NovelSDK both read the
 * JSON asset named by jsonFileName. Results come back through the DPSdk start listener and the
 * optional novel listener.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import ads.config.AdConfig2;
import app.sdkinit.InitParams;
import app.util6.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 传统初始化器：依赖 AdConfig 中的 app_id 初始化 AppLog, DPSdk, NovelSDK。
 */
public class SdkInitializer {

    // JSON配置文件名，用于初始化DPSdk和NovelSDK
    private final String jsonFileName = "csj_content.json";

    private void saveConfig(AdConfig2 config) {
        try {

        } catch (Exception e) {
        }
    }

    public void init(@NonNull Context context, @NonNull InitParams params) {
        // The guard runs before any SDK call, so a missing piece or a secondary process leaves all
        // three SDKs untouched. The novel listener is not checked and may be null.
        if (params.sdkInfo == null || params.config == null || params.dpListener == null || !params.mainProcess) {
            return;
        }
        Logger.warnIfNotEmpty("NormalInitializer init");
        saveConfig(params.config);

        //第一步，初始化AppLog
        initAppLog(context, params.sdkInfo, params.config);

        // Built before DPSdk starts because the DPSdkConfig builder takes it.
        DPSdkConfig.LiveConfig liveConfig = buildLiveConfig(params.config);

        initDpSdk(context, params.sdkInfo, liveConfig, params.dpListener);

        //第三步，初始化NovelSDK
        initNovelSdk(context, params.sdkInfo, params.config, params.novelListener);

    }

    /**
     * Uses the config's app id and the sdk info's channel, and sends AppLog's own log messages to
     * Logger.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config) {
        Logger.warnIfNotEmpty("NormalInitializer initAppLog");

        // 设置AppLog的日志回调，便于调试
        InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        initConfig.setLogger((msg, throwable) -> {
            Logger.warnIfNotEmpty("initAppLog:" + msg);
        });
        // A/B features and auto start are switched on before AppLog.init reads this config.
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }


    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdk.StartListener listener) {
        // 配置DPSdk，包括直播配置
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        DPSdkConfig dpSdkConfig = builder.debug(sdkInfo.isDebug()).liveConfig(liveConfig).build();

        // 从 QfqSdkInfo 的 customConfig 中读取
        boolean isTeenagerMode = sdkInfo.getCustomConfig() != null && sdkInfo.getCustomConfig().optBoolean("isTeenagerMode");
        Logger.debug(isTeenagerMode + "");
        // The controller returns the value captured above, so later edits to the custom config do
        // not reach DPSdk.
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return isTeenagerMode;
            }
        });

        // Any exception from init or start is caught and logged, so init still goes on to
        // NovelSDK.
        try {
            DPSdk.init(context, jsonFileName, dpSdkConfig);
            DPSdk.start(listener);

            // Logged after start returns; through init the listener is never null, since init
            // checked it.
            Logger.error("DPSdk.init listener is null:" + (listener == null));

        } catch (Exception e) {
            Logger.error("DPSdk.init error:" + e.getMessage());
        }
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        Logger.warnIfNotEmpty("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config, INovelInitListener novelListener) {
        // Start time for the elapsed milliseconds printed when NovelSDK reports back.
        long st = System.currentTimeMillis();

        // 构建NovelSDK的配置，包含所有广告位和应用信息
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(jsonFileName) // 使用与DPSdk相同的JSON配置文件
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener(success -> {
                    // Success and elapsed ms are joined with no separator: true after 350 ms
                    // prints as [true350 ].
                    Logger.error("Novel init result:[" + success + "" + (System.currentTimeMillis()-st) + " ]");
                    // The novel listener is optional; without it the result is only logged.
                    if (novelListener != null) {
                        novelListener.onInitComplete(success);
                    }
                }).build();

        // 将NovelSDK与上下文和配置进行关联（附着）
        NovelSDK.INSTANCE.attach(
                new PangolinDocker(novelConfig), context);
    }

}
