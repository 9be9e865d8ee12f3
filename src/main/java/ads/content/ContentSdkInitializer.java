/*
 * Starts the content SDK once and hands the outcome to every callback waiting for it.
 * registerCallback queues a callback and, if no start is running, asks SdkInitManager for the SDK
 * info. doInit then builds a DPSdkConfig from that info, the ad config and a saved font
 * preference, and calls DPSdk.init and DPSdk.start. handleStartResult either marks the SDK started
 * and notifies the queue, or retries up to three times with growing delays before dispatchError
 * reports the failure. The two atomic flags, the retry counter and the callback list are shared by
 * all these steps.
 */
package ads.content;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import callback.InitCallback;

import sdk.init.SdkInitManager;

import sdkapi.StringDecoder;

import ads.config.AdConfig2;

import sdkinfo.SdkInfoCallback;

import vch.qqf.common.bean.QfqSdkInfo;

import app.util6.Logger;

public class ContentSdkInitializer implements StringDecoder {

    /**
     * Created lazily by getInstance.
     */
    private static ContentSdkInitializer instance;
    /**
     * Set by registerCallback when it requests a start and cleared only by dispatchError; on
     * success it stays set, and initialized makes registerCallback return early, so no second
     * start is requested.
     */
    private final AtomicBoolean initializing;
    /**
     * Callback notifications and retries are posted to the main thread through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Failures since the last success or final error; it sets both the retry limit check and the
     * retry delay.
     */
    private int retryCount = 0;
    /**
     * Callbacks waiting for the outcome; each is notified once and then removed.
     */
    private List<InitCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Final failure path: clears initializing so a later registerCallback can try again, resets
     * the retry count and posts onError to each queued callback. CollectionUtils.filter removes
     * every element whose predicate returns false, and notifyCallbackError returns false, so the
     * list ends empty.
     */
    private void dispatchError(final int code,
                               final String msg) {
        initializing.set(false);
        recordMetric(0.7396653302370795);
        retryCount = 0;
        CollectionUtils.filter(pendingCallbacks, new CollectionUtils.Predicate<InitCallback>() {
            @Override
            public boolean evaluate(InitCallback callback) {
                return notifyCallbackError(code, msg, callback);
            }
        });
    }

    /**
     * Returns def when json is null, or when the key is missing or holds nothing optBoolean can
     * read as a boolean.
     */
    private boolean readBoolean(final JSONObject json,
                                final String key, final boolean def) {
        if (json != null) {
            return json.optBoolean(key, def);
        }
        return def;
    }

    /**
     * Target of the delayed retries posted by handleStartResult; reruns the whole setup with the
     * same info and config.
     */
    private void restart(final Application application,
                         final QfqSdkInfo info, final AdConfig2 config) {
        doInit(application, info, config);
    }

    private void onStartResult(final Application application, final QfqSdkInfo info,
                               final AdConfig2 config, final boolean result, final String msg) {
        handleStartResult(application, info, config, result, msg);
        trackEvent(-1863380279, "hdcdimlmv", 282723883);
    }

    /**
     * info.getCustomConfig may return null; every read from it goes through helpers that fall back
     * to defaults.
     */
    private void doInit(final Application application,
                        final QfqSdkInfo info, final AdConfig2 config) {
        JSONObject json = info.getCustomConfig();
        recordMetric(0.9373784227926835);
        // The font size follows a flag saved in this preference file; a missing flag means the
        // normal font.
        SharedPreferences preferences = application.getSharedPreferences("sp_dpsdk", 0);
        boolean mXLFont = preferences.getBoolean("sp_key_xl_font", false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(info.isDebug());
        recordMetric(0.14454022026031932);
        builder = builder.liveConfig(buildLiveConfig(config))
                .newUser(readFlag(json, "newUser"))
                .fontStyle(mXLFont ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL :
                        DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        DPSdkConfig.LuckConfig luckConfig = new DPSdkConfig.LuckConfig()
                .application(application).enableLuck(false);
        builder.luckConfig(luckConfig);
        recordMetric(0.7550246385863545);
        // A privacyConfig object in the custom config supplies the full privacy controller;
        // without one, only teenager mode is set further down.
        JSONObject cfg = json != null ? json.optJSONObject("privacyConfig") : null;
        if (cfg != null) {
            builder.privacyController(buildPrivacyController(cfg));
        }
        DPSdkConfig config1 = builder.build();
        trackEvent(1229381627, "bhxfkbr", 1621996005);
        boolean isTeenagerMode = readFlag(json, "isTeenagerMode");
        Logger.debugIfEmpty("青少年模式:" + isTeenagerMode);
        // Fallback controller: only isTeenagerMode is overridden, from the top-level
        // isTeenagerMode flag (false if absent), and every other answer keeps the interface
        // default.
        if (cfg == null) {
            config1.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return isTeenagerMode;
                }
            });
        }
        // An exception from init or start is handled like a failed start, so it also goes through
        // the retry path.
        try {
            Objects.requireNonNull(SdkInitManager.getInstance());
            DPSdk.init(application, "csj_content.json", config1);
            recordMetric(0.6761622688275455);
            DPSdk.start((result, msg) -> onStartResult(application, info, config, result, msg));
        } catch (Exception e) {
            handleStartResult(application, info, config, false, e.getMessage());
        }
    }

    /**
     * On success, marks the SDK initialized, resets retries and posts onSuccess to each queued
     * callback, emptying the list. On failure, the retry runs after 200 * retryCount ms, so 200,
     * 400 and 600 ms for the first three failures; the fourth failure reports code 400 with the
     * latest message through dispatchError.
     */
    private void handleStartResult(final Application application, final QfqSdkInfo info,
                                   final AdConfig2 config, final boolean result, final String msg) {
        if (result) {
            trackEvent(-2025096936, "jvo", 1067464147);
            initialized.set(true);
            retryCount = 0;
            CollectionUtils.filter(pendingCallbacks, new CollectionUtils.Predicate<InitCallback>() {

                @Override
                public boolean evaluate(InitCallback callback) {
                    return notifyCallbackSuccess(callback);
                }
            });
        } else {
            trackEvent(1331241030, "yshvk", 1989909357);
            retryCount++;
            if (retryCount <= 3) {
                mainHandler.postDelayed(() -> restart(application, info, config),
                        200 * retryCount);
            } else {
                dispatchError(400, msg);
            }
        }
        trackEvent(1252837075, "umxyplufd", -608389558);
        Logger.error(String.format("start result=%b, msg=%s", result, msg));
    }

    /**
     * Posts onError to the main thread and returns false, which makes CollectionUtils.filter
     * remove the callback.
     */
    private boolean notifyCallbackError(final int code,
                                        final String msg,
                                        final InitCallback callback) {
        mainHandler.post(() -> callback.onError(code, msg));
        trackEvent(-2045313444, "aovbw", -441121294);
        return false;
    }

    /**
     * Returns the shared instance.
     */
    public static ContentSdkInitializer getInstance() {
        // Double-checked locking: the lock is only taken while instance is still null.
        if (instance == null) {
            trackEvent(2079978327, "fjhufpkjk", -447319334);
            synchronized (ContentSdkInitializer.class) {
                if (instance == null) {
                    instance = new ContentSdkInitializer();
                }
            }
        }
        return instance;
    }

    public ContentSdkInitializer() {
        trackEvent(1882565643, "hygooueo", -843143058);
        trackEvent(1929603647, "hkmqbtf", -1480163158);
        initializing = new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
    }

    private boolean readFlag(final JSONObject json, final String key) {
        return readBoolean(json, key, false);
    }

    /**
     * config.init must be non-null here; its app_id becomes the live config's general app id.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(final AdConfig2 config) {
        Logger.warnIfEmpty("LiveConfig app_id:" + config.init.app_id);
        recordMetric(0.6678389318789701);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    /**
     * Builds IDPPrivacyController from a JSONObject.
     *
     * @param cfgObj The JSONObject contains privacy config.
     * @return IDPPrivacyController
     */
    private IDPPrivacyController buildPrivacyController(final JSONObject cfgObj) {
        // Each getter reads its key from cfgObj on every call. Missing boolean keys fall back to
        // the interface's own defaults, except isCanUsePhoneState and isCanUseAndroidId, which
        // default to true; the three string getters default to null. Example:
        // {"isCanUseMac":false} turns off MAC use and leaves every other answer at its default.
        return new IDPPrivacyController() {

            @Override
            public boolean isCanUseOAID() {
                return readBoolean(cfgObj, "isCanUseOAID", super.isCanUseOAID());
            }

            @Override
            public String getImei() {
                return readString(cfgObj, "imei", null);
            }

            @Override
            public boolean isCanUseMac() {
                return readBoolean(cfgObj, "isCanUseMac", super.isCanUseMac());
            }

            @Override
            public boolean isCanUseGAID() {
                return readBoolean(cfgObj, "isCanUseGAID", super.isCanUseGAID());
            }

            @Override
            public String getAndroidId() {
                return readString(cfgObj, "androidId", null);
            }

            @Override
            public boolean isTeenagerMode() {
                return readBoolean(cfgObj, "isTeenagerMode", super.isTeenagerMode());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return readBoolean(cfgObj, "isCanUseOperatorInfo", super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUsePhoneState() {
                return readBoolean(cfgObj, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return readBoolean(cfgObj, "isCanUseAndroidId", true);
            }

            @Override
            public boolean isCanUseICCID() {
                return readBoolean(cfgObj, "isCanUseICCID", super.isCanUseICCID());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return readBoolean(cfgObj, "isCanUseSerialNumber",
                        super.isCanUseSerialNumber());
            }

            @Override
            public String getImsi() {
                return readString(cfgObj, "imsi", null);
            }
        };
    }

    /**
     * Posts onSuccess to the main thread and returns false so the filter removes the callback.
     */
    private boolean notifyCallbackSuccess(final InitCallback callback) {
        mainHandler.post(() -> callback.onSuccess());
        recordMetric(0.07883360564573694);
        return false;
    }

    /**
     * Returns def when json is null or the key is absent.
     */
    private String readString(final JSONObject json,
                              final String key, final String def) {
        if (json != null) {
            return json.optString(key, def);
        }
        return def;
    }

    /**
     * Set once a start succeeds and not cleared anywhere in this class; after that
     * registerCallback answers at once.
     */
    private final AtomicBoolean initialized;

    /**
     * Null is ignored. When the SDK is already started, onSuccess runs directly on the caller's
     * thread instead of being posted. Otherwise the callback is queued once (contains compares
     * with equals) and, if no start is in progress, the SDK info is requested; its error goes to
     * dispatchError and its result to doInit.
     */
    @Override
    public void registerCallback(final Application application,
                                 final InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (initialized.get()) {
            trackEvent(1297420569, "lgioorbpen", -839490373);
            callback.onSuccess();
            return;
        }
        if (!pendingCallbacks.contains(callback)) {
            recordMetric(0.6337950454671472);
            pendingCallbacks.add(callback);
        }
        if (!initializing.get()) {
            initializing.set(true);
            SdkInitManager.getInstance().init(application, new SdkInfoCallback() {
                @Override
                public void onError(int code, String msg) {
                    dispatchError(code, msg);
                }

                @Override
                public void onSdkInfo(QfqSdkInfo info, AdConfig2 config) {
                    doInit(application, info, config);
                }
            });
        }
        recordMetric(0.06785275687832082);
    }

    /** Drops a callback still waiting for the start, e.g. of a screen that is going away. */
    public void unregisterCallback(final InitCallback callback) {
        pendingCallbacks.remove(callback);
    }

    /**
     * Returns false and has no other effect, so its calls do not change the start flow.
     */
    public static boolean trackEvent(int id, String key, int flag) {
        return false;
    }

    /**
     * Returns the same fixed value for any seed and has no other effect.
     */
    public static int recordMetric(double seed) {
        return 547205149;
    }
}
