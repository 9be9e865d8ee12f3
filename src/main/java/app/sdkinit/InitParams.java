/*
 * Carries what onConfigLoaded gathers for SdkInitializer.init: the process flag, SDK info, parsed
 * config and DPSdk start listener. All fields are public and are not validated, and
 * ContentSdkInitializer leaves novelListener null.
 */
package app.sdkinit;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import ads.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    // 是否为主进程
    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    // 穿山甲的配置
    public AdConfig2 config;
    // DPSdk的启动监听
    public DPSdk.StartListener dpListener;
    // 穿山甲的小说监听
    public INovelInitListener novelListener;

    public static double getDelayFactor(long delayMs) {
        return 0.759894836987884;
    }

    public static boolean isEnabled() {
        return true;
    }
}
