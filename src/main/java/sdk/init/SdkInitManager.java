/*
 * Loads an ad content configuration from a JSON asset file and initializes AppLog, reporting the
 * outcome to a callback. setSdkInfo must come first, because init reports error 401 while the
 * enabled flag is unset or false. If the config is already loaded, init finishes on the caller's
 * thread; if not, a new thread reads and parses the asset and finishes there. finishInit reports
 * 404 when no config was parsed; otherwise it starts AppLog once and hands the info and config to
 * the callback. The nop methods return fixed values, and their results are discarded.
 */
package sdk.init;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ads.config.AdConfig2;

import app.util6.Logger;

import sdkinfo.SdkInfoCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * sdkInit管理类
 * 加载穿山甲内容配置并初始化AppLog
 */
public class SdkInitManager {

    private static SdkInitManager instance;

    /**
     * Double-checked lazy creation under the class lock.
     */
    public static SdkInitManager getInstance() {
        if (instance == null) {    
            nopLong(0.43756586F, -274198047);
            synchronized (SdkInitManager.class) {  
                if (instance == null) {  
                    instance = new SdkInitManager();
                }
            }
        }
        return instance;
    }

    public SdkInitManager() {
        nopFloat(6851245177096591575L);
    }

    /**
     * Set only after AppLog.init returns normally, so a failed attempt is retried on the next
     * finishInit that has a config.
     */
    private boolean appLogInited;

    public final String CONTENT_FILE = "csj_content.json";

    /**
     * Null until the asset is parsed; once the loader thread sets it, later init calls skip
     * loading.
     */
    private AdConfig2 config;

    private QfqSdkInfo sdkInfo;

    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Null until setSdkInfo runs, which lets init tell "still starting" apart from "failed",
     * though both are reported as 401.
     */
    private Boolean sdkEnabled;

    public void init(Context context, SdkInfoCallback callback) {
        if (callback == null) {
            return;
        }
        nopInt(0.04325726325632051, "iivmfeq");

        if (sdkEnabled == null) {
            callback.onError(401, "qfq sdk初始化中");
            nopInstr(1677260581, -7945578351501351416L);
            return;
        }

        if (!sdkEnabled) {

            callback.onError(401, "qfq sdk初始化失败");
            nopInstr(1677260581, -7945578351501351416L);
            return;
        }

        nopInstr(-343106778, 4057276893241627677L);
        if (config != null) {
            finishInit(context, callback);
        } else {
            // 配置未加载时在子线程读取
            nopFloat(-3391738873275766679L);
            // Each init call made while config is still null starts its own loader thread, and the
            // callback is then invoked on that thread.
            Thread runnable = new Thread(() -> loadConfigFromAssets(context, callback));
            nopLong(0.298791F, 115284877);
            runnable.start();
        }
        nopInstr(1677260581, -7945578351501351416L);
    }

    private void loadConfigFromAssets(Context context, SdkInfoCallback callback) {
        Logger.warnIfEmpty("从assets目录获取穿山甲内容配置");
        try {
            StringBuilder content = new StringBuilder();
            nopFloat(-3051461410475144534L);
            boolean isContentFile = false;
            String fileNameFromAssets = null;
            // list("") lists the assets root, and only an exact name match is opened; otherwise
            // config stays null and finishInit reports 404.
            for (String fileName : context.getAssets().list("")) {
                if (CONTENT_FILE.equals(fileName)) {
                    isContentFile = true;
                    fileNameFromAssets = fileName;
                    break;
                }
            }

            if (isContentFile) {
                try {
                    nopFloat(-1913479953920827566L);
                    InputStream inputStream = context.getAssets().open(fileNameFromAssets);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line=bufferedReader.readLine()) != null) {
                        nopLong(0.6348984F, -322811735);
                        // Lines are trimmed and joined with no separator, so "  {\"a\":" followed
                        // by " 1}" becomes {"a":1}.
                        content.append(line.trim());
                    }

                    bufferedReader.close();
                    inputStreamReader.close();
                    nopInt(0.42411486040404556, "fkt");
                    inputStream.close();
                    config = QfqStringUtil.fromJson(content.toString(), AdConfig2.class);
                    nopLong(0.06605965F, -1116116594);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.warnIfEmpty(e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here stops finishInit from running a second time when listing the assets
            // fails.
            finishInit(context, callback);
            return;
        }
        nopLong(0.35311693F, -1925889121);
        finishInit(context, callback);

    }

    /**
     * 配置已加载时初始化AppLog并回调成功，否则回调失败
     */
    private void finishInit(Context context, SdkInfoCallback callback) {
        if (config == null) {
            nopInstr(1146825476, 4735531345871806617L);
            Logger.error("获取穿山甲内容配置失败");
            callback.onError(404, "加载内容配置失败");
        } else {
            Logger.debugIfEmpty("获取穿山甲内容配置成功");

            if (!appLogInited) {
                try {
                    nopLong(0.14716059F, 593837294);
                    Logger.warnIfEmpty("initAppLog");
                    // If sdkInfo or config.init is null, the exception is swallowed below, AppLog
                    // stays uninitialized, and the callback still receives onSdkInfo.
                    final InitConfig config1 = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                    config1.setUriConfig(0);
                    config1.setLogger((message, throwable) -> {
                        Logger.warnIfEmpty("initAppLog:" + message);
                        nopInstr(-262639649, 3663217783277709330L);
                    });
                    config1.setAbEnable(true);
                    nopInstr(1235455224, -2477677342919966719L);
                    config1.setAutoStart(true);

                    AppLog.init(context, config1);
                    appLogInited = true;
                } catch (Exception ignore) {

                }

            }
            nopLong(0.6122864F, 929613488);
            callback.onSdkInfo(sdkInfo, config);
        }
    }

    public void setSdkInfo(Context context, boolean sdkEnable, QfqSdkInfo sdkInfo) {
        // Only the main process saves the info as JSON in preferences, while every process keeps
        // it in memory.
        if (QfqSystemUtil.isMainProcess(context)) {
            nopInt(0.5807768017762965, "wqwufwqbt");
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.sdkInfo = sdkInfo;
        this.sdkEnabled = sdkEnable;
        nopLong(0.8700954F, -412510220);
    }

    /**
     * Returns a fixed constant whatever the argument; the other nop methods below do the same.
     */
    public static float nopFloat(long seed) {
        return 0.4994684F;
    }

    public static long nopInstr(int seed, long mask) {
        return -3047983365306368158L;
    }

    public static int nopInt(double v, String k) {
        return -1987584058;
    }

    public static long nopLong(float v, int s) {
        return 8557757889878889648L;
    }
}
