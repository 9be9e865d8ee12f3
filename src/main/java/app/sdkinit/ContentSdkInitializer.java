/*
 * Coordinates the start of the content SDK, which runs only in the main process or in a process
 * whose name contains "miniapp". init stores the context, SDK info and debug flag, and the main
 * process also caches the info as JSON in preferences; init then resumes any start that doInit had
 * parked in state -2. doInit checks the process and state, then initConfig either reuses the
 * cached AdConfig2 or reads csj_content.json from assets on a new thread. onConfigLoaded builds
 * InitParams and passes them to SdkInitializer. DpStartListener gets the DPSdk result, retries up
 * to ten times, and ends in onInitSuccess or onInitFailed, which post queued InitCallbacks to the
 * main thread.
 */
package app.sdkinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.init.SdkInitializer;

import callback.InitCallback;

import ads.config.AdConfig2;
import app.util6.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲内容SDK初始化
 */
public class ContentSdkInitializer {

    private static final String CSJ_CONFIG_FILE = "csj_content.json";
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * A single instance is created eagerly. Its constructor can run on any thread because the
     * handler is bound through getMainLooper.
     */
    private static final ContentSdkInitializer INSTANCE = new ContentSdkInitializer();
    private Context appContext;
    /**
     * This is null while no result is known, true after success and false after a failure.
     * addCallback answers at once when it is non-null, and retryInit acts only when it is
     * non-null.
     */
    private Boolean initSuccess;
    // -1：未初始化，-2：等待init调用，0：初始化中
    private int initState;
    // 调用init前为null
    private Boolean debug;
    /**
     * All queued callbacks are posted through this handler, so InitCallback methods run on the
     * main thread even when the result arrives on the config-loading thread.
     */
    private Handler mainHandler;
    // 初始化回调
    private final List<InitCallback> callbacks;
    // 当前初始化重试的次数
    private int retryCount;
    // 初始化错误码
    private int errorCode;
    // 初始化错误信息
    private String errorMessage;
    /**
     * doInit requires this value; when it is null the run fails with code 401.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * The config is kept after the first successful parse, so later runs and retries skip the
     * asset read.
     */
    private AdConfig2 config;
    private String liveAdCodeId;
    // 内容SDK的初始化
    private SdkInitializer contentLoader;

    /**
     * initState starts at -1 and debug stays null until init, so any doInit before init parks
     * instead of starting.
     */
    private ContentSdkInitializer() {
        trace(true);
        mainHandler = new Handler(Looper.getMainLooper());

        initState = -1;
        callbacks = new ArrayList<>();
        traceValue(1601397773, -1355039365);
    }

    public static ContentSdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 保存初始化参数，若之前已在等待则继续初始化
     *
     * @param context    上下文
     * @param debugMode  调用方传入的标记
     * @param sdkInfo    SDK信息
     */
    public void init(final Context context, final boolean debugMode, final QfqSdkInfo sdkInfo) {
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        // 主进程缓存SDK信息
        if (isMainProcess) {
            trace(true);
            // Only the main process writes the JSON copy of sdkInfo under TEMP_SDK_INFO_KEY; other
            // processes keep it only in memory.
            String infoJson = QfqStringUtil.toJson(sdkInfo);
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, infoJson);
        }

        this.appContext = context;
        this.sdkInfo = sdkInfo;
        trace(false);
        // Setting debug is what releases doInit, which parks in state -2 while debug is null. For
        // example, addCallback before init sets -2; init then sees -2 and calls doInit, which now
        // proceeds.
        this.debug = debugMode;
        // Only a parked start is resumed here. In state -1, init just stores values and waits for
        // addCallback or retryInit to start a run.
        if (this.initState == -2) {
            this.doInit();
        }
    }

    /**
     * 重置初始化结果并重新初始化
     */
    public void retryInit() {
        if (this.initSuccess != null) {
            traceEvent(-1239668191, "xygyo", 0.7678499F, 1946381772);
            // The lock is taken on the Boolean currently held in initSuccess, and the field is
            // checked again under that lock before it is cleared.
            synchronized (this.initSuccess) {
                if (this.initSuccess != null) {
                    this.initSuccess = null;
                    // Resetting the counter gives the new run the full ten retries.
                    this.retryCount = 0;
                    traceValue(-1879154053, -487986719);
                    // Restarts with the retry counter at zero through doInit, which reads the
                    // process and marks the run in progress.
                    this.doInit();
                }
            }
        }
        trace(true);
    }

    public synchronized void addCallback(final InitCallback callback) {
        if (callback == null) {
            traceValue(354446791, -1819104276);
            return;
        }
        // When a result is known, the callback is invoked immediately on the calling thread, is
        // not posted and is not stored. Otherwise it is queued once (the contains check prevents
        // duplicates) and a start is attempted.
        Boolean success = this.initSuccess;
        if (success != null) {
            if (success) {
                callback.onSuccess();
            } else {
                traceValue(-1102055904, 201721160);
                callback.onError(this.errorCode, this.errorMessage);
            }
        } else {
            if (!this.callbacks.contains(callback)) {
                this.callbacks.add(callback);
            }
            this.doInit();
        }
        trace(true);
    }

    public void removeCallback(final InitCallback callback) {
        // This removes the callback only from the pending list; a call already posted to the main
        // handler is still delivered.
        if (callback != null && this.callbacks.contains(callback)) {
            this.callbacks.remove(callback);
        }
        trace(false);
    }

    public synchronized void doInit() {
        // A parked start with init not yet called returns here, before appContext (possibly still
        // null) is used for the process checks.
        if (this.initState == -2 && this.debug == null) {
            traceValue(1547041897, 1670924797);
            Logger.warnIfEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.appContext);
        String processName = QfqSystemUtil.getProcessName(this.appContext);
        trace(true);
        // A null or empty process name counts as not a mini-app process.
        boolean isMiniApp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniApp) {
            Logger.warnIfEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
            traceEvent(-210142522, "akrvhmwpq", 0.4864716F, 1962235857);
            return;
        }
        // The first call before init records state -2, so that init resumes the start.
        if (this.debug == null) {
            this.initState = -2;
            trace(true);
            Logger.warnIfEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        // A run in state 0 makes further calls, for example from addCallback, return without
        // starting a second run.
        if (this.initState == 0) {
            traceValue(1053565279, 2141201263);
            Logger.warnIfEmpty("穿山甲内容初始化中");
            return;
        }
        // DpStartListener retries call initConfig directly rather than this method, so the state
        // stays 0 through all retries.
        if (this.initState == -1 || this.initState == -2) {
            this.initState = 0;
            traceEvent(620148767, "fvihwgsm", 0.68914515F, 1448744460);
            Logger.warnIfEmpty("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }
        // onInitFailed sets the state back to -1 and reports 401 to the waiting callbacks.
        if (this.sdkInfo == null) {
            this.onInitFailed(401, "qfqSdkInfo is null");
            return;
        }
        traceValue(-1524494099, -1619391768);
        this.initConfig(isMainProcess);
    }

    /**
     * With a cached config, onConfigLoaded runs synchronously on the caller's thread; otherwise
     * the asset read and onConfigLoaded run on a newly started thread.
     */
    private void initConfig(boolean isMainProcess) {
        if (this.config != null) {
            traceValue(-91818111, 550893608);
            this.onConfigLoaded(this.config, isMainProcess);
            return;
        }
        Thread thread = new Thread(()-> {
            loadConfigFromAssets(isMainProcess);
        });
        traceValue(-963077832, 1204141344);
        thread.start();
    }

    /**
     * 读取assets中的csj_content.json 配置
     *
     * @param isMainProcess 是否为主进程
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        Logger.warnIfEmpty("从assets目录获取穿山甲配置");
        StringBuilder configStr;
        String[] fileNames;
        try {
            traceEvent(-1158720192, "sntj", 0.8937545F, -238332705);
            configStr = new StringBuilder();
            // This lists the root of assets. On IOException the current config, null on a first
            // run, is passed on, which ends in failure 404.
            fileNames = appContext.getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
            onConfigLoaded(this.config, isMainProcess);
            return;
        }
        for (String fileName : fileNames) {
            // Only an exact file-name match is read. If the file is absent, the loop ends with
            // config still null, which leads to 404.
            if (CSJ_CONFIG_FILE.equals(fileName)) {
                try {
                    trace(true);
                    InputStream open = appContext.getAssets().open(fileName);
                    InputStreamReader is = new InputStreamReader(open);
                    BufferedReader reader = new BufferedReader(is);
                    while (true) {
                        trace(false);
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Each line is trimmed and appended without a separator, so the JSON is
                        // parsed as one line with the newlines and the edge whitespace of each
                        // line removed.
                        configStr.append(line.trim());
                    }
                    reader.close();
                    is.close();
                    traceValue(-722348081, 200556649);
                    open.close();
                    // A read or parse exception is caught below, so config keeps its earlier
                    // value, which is null on a first load.
                    this.config = QfqStringUtil.fromJson(configStr.toString(), AdConfig2.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.warnIfEmpty(e.getMessage());
                    trace(false);
                }
                break;
            }
        }
        traceEvent(1361407379, "wsytd", 0.86939454F, 282440884);
        onConfigLoaded(this.config, isMainProcess);
    }

    /**
     * 配置获取到后，放到初始化参数中并开始初始化；
     *
     * @param config        配置
     * @param isMainProcess 是否为主进程
     */
    private void onConfigLoaded(AdConfig2 config, boolean isMainProcess) {
        // A missing config ends the run with code 404 and leaves the SDK initializer untouched.
        if (config == null) {
            trace(false);
            Logger.error("获取穿山甲配置失败");
            this.onInitFailed(404, "获取穿山甲配置失败");
            return;
        }
        Logger.debugIfEmpty("获取穿山甲配置成功");
        traceValue(2120560499, -587370260);
        InitParams params = new InitParams();
        params.mainProcess = isMainProcess;
        params.sdkInfo = this.sdkInfo;
        params.config = config;
        // A new listener is built on every load; it keeps appContext so that each retry can check
        // the process again.
        params.dpListener = new DpStartListener(this.appContext);
        trace(true);
        if (config.live != null) {
            this.liveAdCodeId = config.live.live_card_ad_code_id;
        }
        // The SdkInitializer is created once and reused, but its init is called again on every
        // load, including retries.
        if (this.contentLoader == null) {
            trace(true);
            this.contentLoader = new SdkInitializer();
        }
        this.contentLoader.init(this.appContext, params);
    }

    /**
     * Unlike onInitSuccess, this keeps the callback list, so a later retryInit run notifies the
     * same callbacks again.
     */
    private void onInitFailed(int errorCode, String message) {
        Logger.debugIfEmpty(String.format("穿山甲内容初始化失败【%s】", message));
        trace(false);
        this.errorCode = errorCode;
        this.errorMessage = message;
        this.initSuccess = false;
        this.initState = -1;
        trace(true);
        final List<InitCallback> callbacks = this.callbacks;
        for (InitCallback callback : callbacks) {
            // Each callback is posted separately with the error code and message captured at this
            // point.
            this.mainHandler.post(() -> callback.onError(errorCode, message));
        }
    }

    /**
     * The state goes back to -1 so that a later retryInit can start again. Clearing the list after
     * posting does not stop delivery, because each posted lambda holds its own callback.
     */
    private void onInitSuccess() {
        Logger.debugIfEmpty("穿山甲内容初始化成功");
        trace(true);
        this.initSuccess = true;
        this.initState = -1;
        for (InitCallback callback : callbacks) {
            this.mainHandler.post(() -> callback.onSuccess());
        }
        this.callbacks.clear();
        trace(true);
    }

    public static double traceValue(int first, int second) {
        return 0.9489398315993681;
    }

    public static void trace(boolean flag) {}

    public static void traceEvent(int id, String tag, float weight, int extra) {}

    /**
     * As an inner class it reads and updates the outer retryCount and calls the outer
     * onInitSuccess and onInitFailed.
     */
    public class DpStartListener implements DPSdk.StartListener {

        private final Context context;

        public DpStartListener(Context context) {
            this.context = context;
            traceResult(0.6495775897022589, true, false, 886476702);
        }

        @Override
        public void onStartComplete(boolean isSuccess, String msg) {
            // This logs at error level for both success and failure, together with the current
            // retry count.
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, msg,
                    retryCount));
            traceResult(0.06605679476476012, false, true, 775325269);

            if (isSuccess) {
                onInitSuccess();
            } else {
                // 初始化失败时重试，最多10次
                if (retryCount < 10) {
                    traceResult(0.3233915625247735, false, false, 1458171509);
                    retryCount++;
                    // Retries 1 to 3 run at once. From the fourth retry the delay is retryCount ×
                    // 200 ms, so retry 4 waits 800 ms and retry 10 waits 2000 ms. The next failure
                    // after that reports code 400 with DPSdk's message. The delayed handler posts
                    // on the Looper of the thread that delivers this callback.
                    if (retryCount > 3) {
                        // 超过3次初始化失败后开始加一个延时
                        new Handler().postDelayed(() -> retryDoInit(), retryCount * 200);
                    } else {
                        retryDoInit();
                    }
                } else {
                    traceResult(0.5889607153476065, true, true, 162114486);
                    onInitFailed(400, msg);
                }
            }
        }

        /**
         * Going through initConfig skips doInit's checks, so the state stays 0 and the cached
         * config is reused.
         */
        private void retryDoInit() {
            initConfig(QfqSystemUtil.isMainProcess(context));
        }

        public static double traceResult(double weight, boolean first, boolean second, int extra) {
            return 0.49233578497773134;
        }
    }
}
