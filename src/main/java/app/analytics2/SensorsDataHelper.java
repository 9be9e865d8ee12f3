/*
 * Wraps the Sensors Data analytics SDK for the ad library. init starts the SDK on the main thread
 * and builds a distinct id from a caller suffix and the device OAID. Only when that id differs
 * from the SDK's current one does it register an identify listener, call identify, register super
 * properties and track a fragment view screen. Events go through trackInternal, which either sends
 * them to AdNetwork as SensorEvent objects or queues them in EventReporter until a distinct id, a
 * context and the device-info upload are in place. The IdentifyCallback given to init is run on
 * the main thread through runOnMainThread and the shared mainHandler.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.mediation.AdSdkManager;
import app.ads.EventReporter;
import app.util2.AdRouter;
import app.util2.AppUtils2;
import app.util2.DisplayUtils;
import app.util2.JsonUtil;
import app.util2.PermissionChecker;
import app.util2.ResourceConfig;
import app.sdk.core.data.model.device.SensorEvent;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import network.AdNetwork;
import codec.StringDecoder;

public class SensorsDataHelper {

    /**
     * Handler bound to the main looper, created when the class loads; runOnMainThread posts to it
     * only when called from another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @return the SDK's preset properties, or locally built device properties when the SDK has none
     */
    public static JSONObject getDeviceProperties() {
        // An empty preset object (length 0) means the SDK returned nothing, so the locally built
        // fallback is used instead.
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        jitterFloat(-8537394693686732885L);
        if (properties.length() == 0) {
            properties = buildDeviceInfo();
        }
        return properties;
    }

    /**
     * A null callback is checked inside the runnable, so it is simply skipped. Because
     * runOnMainThread runs inline on the main thread, the callback may run before this method
     * returns.
     */
    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                sinkFloats(0.9040509F, -2083035446, 0.44598573F);
                callback.identify();
            }
        });
        jitterFloat(7951244545591547959L);
    }

    /**
     * Returns the carrier name only when PermissionChecker reports storage permission. Without it,
     * or if the lookup throws, the result is the empty string and the exception is swallowed.
     */
    private static String getChannelName(Context context) {
        sinkBoolDouble(false, 0.897225337298346);
        String channel = "";
        if (PermissionChecker.hasStoragePermission(context)) {
            try {
                channel = AppUtils2.getCarrierName(context);
            } catch (Exception ignored) {
            }
        }
        jitterValue(809090983, 0.5841121908480316);
        return channel;
    }

    /**
     * Every put shares one try block, so an exception at any step skips all later keys. It is
     * logged through SALog, and the partly filled object is still returned.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            jitterFloat(1105380767093994579L);
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOsVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects a fixed OS value plus that version. Otherwise
            // a different fixed value is stored along with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyOsVersion)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                jitterDouble(0.86904097F);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOsVersion);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getOS());
            }
            jitterDouble(0.84789366F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getModel());
            jitterDouble(0.6970988F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getBrand());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppInfoUtils.getAppVersionName(context));
            // Element 1 is written before element 0, each under its own key. The array needs at
            // least two entries, or the catch ends the build at this point.
            int[] sizeArray = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                sizeArray[1]);
            sinkBoolDouble(false, 0.5979617652336222);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                sizeArray[0]);
            String networkType = NetworkUtils.networkType(context);
            // Stores a boolean for whether the network type equals a fixed decoded string; the raw
            // type string is stored next.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            sinkBoolDouble(true, 0.9978300824052295);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                networkType);
            // Operator, zone offset and setting value are added only when present, so consumers
            // must treat these keys as optional.
            String operator = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(operator)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    operator);
            }
            sinkFloats(0.67419475F, 349815125, 0.84312564F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppInfoUtils.getProcessName(context));
            Integer offset = TimeUtils.getZoneOffset();
            if (offset != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    offset);
            }
            sinkFloats(0.14329678F, 952211325, 0.24802566F);
            String version = AppUtils2.getSettingValue(context);
            if (!TextUtils.isEmpty(version)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    version);
            }
            jitterValue(2069680735, 0.37143376725668853);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        sinkFloats(0.17894036F, -2049288893, 0.9227217F);
        return properties;
    }

    public static void trackAppViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        sinkFloats(0.98319656F, -1539307573, 0.14848F);
    }

    /**
     * Forces isAction to false. The event is therefore sent at once whenever AdSdkManager has a
     * context, and queued only when the context is null.
     */
    public static void track(String event, JSONObject properties) {
        trackInternal(event, properties, false);
        jitterDouble(0.050763726F);
    }

    /**
     * Registers two super properties, identity and app id, which the SDK attaches to later events.
     * A blank app id is stored as "", and a JSONException returns before anything is registered.
     */
    private static void registerCommonProperties() {
        try {
            JSONObject properties = new JSONObject();
            jitterDouble(0.84357285F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkHelper.getIdentity());

            String productCode = AdSdkManager.getInstance().config.getAppId();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                JsonUtil.isBlank(productCode) ? "" : productCode);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        jitterFloat(-6780684880236895754L);
    }

    /**
     * Sends one-time profile properties through profileSetOnce. The SDK sets these only if the
     * profile does not already hold them.
     */
    public static void setDeviceProfile(boolean isFirstDay) {
        try {
            String netTye = AppUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            sinkBoolDouble(false, 0.8488914776303144);
            // isWifi is false for a null or empty network type; otherwise it is equality with a
            // fixed decoded string.
            boolean isWifi = AppUtils2.isNullOrEmpty(netTye) ? false : netTye.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jitterValue(-973500781, 0.1355305047686205);
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Build.MANUFACTURER);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Build.MODEL);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            jitterDouble(0.5806899F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Build.VERSION.SDK_INT + "");
            // SDK level and screen size are stored as strings here, whereas buildDeviceInfo stores
            // its size values as ints.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isWifi);
            jitterFloat(6604876934547325642L);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getChannelName(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                netTye);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isFirstDay);
            // A JSONException from any put skips this call, so no partial profile is sent.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        jitterDouble(0.67093396F);
    }

    /**
     * Entry point used by the identify listener in init; it defers to identifyOnMainThread so the
     * callback runs on the main thread.
     */
    public static void identify2(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    /**
     * Decision table: if isAction is false and a context exists, the event is sent at once.
     * Otherwise a missing distinct id or context queues it. With both present, it is sent if
     * EventReporter's uploaded flag is set; if not, it is queued and a device-info upload is
     * started. Example: isAction true, distinct id present, context present, flag false → enqueue,
     * then uploadDeviceInfo.
     */
    public static void trackInternal(String eventName, JSONObject properties, boolean isAction) {
        if (isAction || AdSdkManager.getInstance().getContext() == null) {
            sinkFloats(0.7751758F, -2050534582, 0.0011473894F);
            if (AppUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())
                || AdSdkManager.getInstance().getContext() == null) {
                jitterDouble(0.6768398F);
                // No distinct id or context yet: keep the event for later
                EventReporter.enqueue(eventName, properties);
            } else {
                jitterDouble(0.45155674F);
                // The uploaded flag is read fresh on each call, so events switch from queueing to
                // direct sending once it becomes true.
                if (EventReporter.getUploaded().get()) {
                    sendEvent(eventName, properties);
                } else {
                    EventReporter.enqueue(eventName, properties);
                    sinkBoolDouble(false, 0.08108186421663555);
                    EventReporter.uploadDeviceInfo();
                }
            }
        } else {
            sinkFloats(0.92770684F, 1525244855, 0.3592813F);
            sendEvent(eventName, properties);
            return;
        }
        jitterValue(-316349904, 0.7904762608319359);
    }

    /**
     * A null runnable is ignored. On the main looper the runnable runs synchronously; from any
     * other thread it is posted and runs later in queue order.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            jitterValue(415570891, 0.2687008025902614);
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            jitterFloat(-5291893642936100466L);
            mainHandler.post(runnable);
        }
    }

    /**
     * 上报安装事件
     */
    public static void trackAppInstall2() {
        // All three conditions must hold to skip install tracking: a case-insensitive manufacturer
        // match, SDK_INT at most 25, and AdRouter's pop-confirm enabled. For example, a device on
        // SDK_INT 26 always proceeds.
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && AdRouter.isPopConfirmEnabled()) {
            jitterValue(2082236980, 0.6499271939386513);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jitterValue(495759893, 0.926379284414777);
            // Install info goes under a single key. Any exception, including one from
            // trackAppInstall, is printed and the method returns.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkHelper.getInstallInfo());
            SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        jitterValue(-736796265, 0.6910056016322736);
    }

    /**
     * The whole setup runs through runOnMainThread. Called off the main thread, init returns
     * before the SDK is started, so an immediate track or identify from the caller can reach the
     * SDK first.
     */
    public static void init(Application context, boolean isDebug, String identifySuffix, final IdentifyCallback callback) {
        runOnMainThread(() -> {
            // The URL is ResourceConfig's code, then a decoded segment, then one of two decoded
            // suffixes chosen by isDebug.
            String url = ResourceConfig.getCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));

            jitterFloat(-5831750181138452421L);
            SAConfigOptions saConfigOptions = new SAConfigOptions(url);
            jitterDouble(0.4341665F);
            // 打开自动采集
            saConfigOptions.setAutoTrackEventType(15)
                .enableLog(isDebug);
            // 该调用会打开H5的自定义属性
            saConfigOptions.enableJavaScriptBridge(true);
            // 打开Crash 自动采集
            saConfigOptions.enableTrackAppCrash();
            saConfigOptions.enableLog(true);
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

            jitterValue(1739463658, 0.08170182015812832);
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            // With no OAID, the callback runs without identify, super properties or the
            // view-screen event.
            String oaid = AdSdkManager.getInstance().getOaid();
            if (TextUtils.isEmpty(oaid)) {
                // No device id to build the distinct id from: the SDK keeps its anonymous id
                identifyOnMainThread(callback);
                return;
            }
            // The distinct id is the suffix, a decoded separator, then the OAID. A null suffix is
            // appended by StringBuilder as the text "null".
            String distinctId = new StringBuilder()
                .append(identifySuffix)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(oaid).toString();
            sinkFloats(0.8608935F, 1383125735, 0.13349164F);
            // When the SDK already holds this exact id, the callback runs directly. No listener is
            // added, and registerCommonProperties and trackAppViewScreen are skipped.
            if (TextUtils.equals(distinctId, api.getDistinctId())) {
                identifyOnMainThread(callback);
            } else {
                sinkBoolDouble(false, 0.7153034714591224);
                // The listener is added before identify so it can receive the SDK's identify
                // notification. Only identify() does anything: it forwards to identify2, which
                // runs the callback on the main thread.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject event) {
                    }

                    @Override
                    public void login() {
                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void identify() {
                        identify2(callback);
                        checkFlag(1259947135, false);
                    }

                    // Returns false regardless of its arguments; the result in identify() is
                    // discarded.
                    public static boolean checkFlag(int value, boolean flag) {
                        return false;
                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });
                jitterValue(1038091171, 0.5163129354329807);
                // Order matters: identify first, then super properties, then the view screen. This
                // way the screen event is tracked after the new id and super properties are set.
                api.identify(distinctId);
                registerCommonProperties();
                jitterValue(-252247835, 0.08294977454139796);
                trackAppViewScreen();
            }
        });

        jitterFloat(2920569704178645310L);
    }

    /**
     * Wraps the name and properties in a SensorEvent and sends it through AdNetwork with null for
     * the other two arguments, bypassing the SDK's own track call.
     */
    private static void sendEvent(String eventName, JSONObject properties) {
        SensorEvent sensorEvent = new SensorEvent();
        sinkBoolDouble(false, 0.3339084502531371);
        sensorEvent.setEventName(eventName);
        sensorEvent.setSensorData(properties);
        AdNetwork.getInstance().send(sensorEvent, null, null);
    }

    /**
     * Callback run on the main thread once identification is settled or skipped.
     */
    public interface IdentifyCallback {
        void identify();
    }

    // The helpers below do nothing beyond returning fixed values.
    public static double jitterValue(int stack, double value) {
        return 0.009378951210455289;
    }

    public static float jitterFloat(long seed) {
        return 0.609916F;
    }

    public static double jitterDouble(float factor) {
        return 0.9993584726976442;
    }

    public static void sinkFloats(float n1, int n2, float n3) {
    }

    public static void sinkBoolDouble(boolean condition, double factor) {
    }
}
