/*
 * Starts the GM mediation SDK at most once per instance and reports readiness through a single
 * InitCallback once the SDK signals that its settings config has loaded. loadConfig reads a JSON
 * asset, pulls an app id out of an embedded payload, and if one is found starts the SDK with it.
 * start then either calls back at once, parks the callback until the config-loaded listener fires,
 * or, when the asset gave no app id, starts the SDK with the caller's app id. The fields
 * configLoaded, callback, initStarted and hasAppId carry this state between the two entry points.
 * loadConfig has to run before start for start to know whether the asset supplied an app id.
 */
package ads.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.p0;

import com.app.adsdk.data.bean.AdConfig3;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.MainThreadRunner;
import app.util2.AppUtils2;

import codec.StringDecoder;

public class MediationInitializer {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Set to true only by the config listener registered in initSdk; start reads it to decide
     * whether to call back immediately.
     */
    private final AtomicBoolean configLoaded = new AtomicBoolean();
    private final Context context;
    /**
     * Parsed asset JSON, handed to the SDK as its custom local config; stays null if the asset is
     * missing or is not valid JSON.
     */
    private JSONObject config;
    /**
     * Holds only the latest callback passed to start, since each parked call overwrites it; the
     * config listener reads it when it fires, so a callback stored after initSdk still gets
     * called.
     */
    private InitCallback callback;
    /**
     * Makes initSdk run SDK init and startUp only once per instance; a repeat call only fires the
     * current callback.
     */
    private boolean initStarted;
    /**
     * True only when loadConfig found a non-empty app id, in which case start never starts the SDK
     * with its own appId.
     */
    private boolean hasAppId;

    public MediationInitializer(Context context) {
        this.context = context;
    }

    /**
     * Reads AdSdkManager afresh on each call: oaid as user id, the channel, and a copy of the
     * dimension map without entries whose key or value is null or empty. Custom infos are set only
     * if something survives, e.g. {a:"1", b:""} becomes {a:"1"}, while {b:""} sets none.
     */
    private GMConfigUserInfoForSegment buildUserInfoSegment() {
        GMConfigUserInfoForSegment configUserInfoForSegment = new GMConfigUserInfoForSegment();
        configUserInfoForSegment.setUserId(AdSdkManager.getInstance().getOaid());
        configUserInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig3.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            Map<String, String> dimension = adConfigModel.getDimension();
            if (dimension != null) {
                Map<String, String> dimensions = new HashMap<>();
                for (Map.Entry<String, String> stringStringEntry : dimension.entrySet()) {
                    String key = stringStringEntry.getKey();
                    String value = stringStringEntry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        dimensions.put(key, value);
                    }
                }
                if (!dimensions.isEmpty()) {
                    configUserInfoForSegment.setCustomInfos(dimensions);
                }
            }
        }
        return configUserInfoForSegment;
    }

    /**
     * customConfig may be null, as when start initializes before loadConfig has read the asset;
     * the segment info is built fresh here.
     */
    private GMAdConfig buildAdConfig(String appName, String appId, boolean debug, JSONObject customConfig) {
        return new GMAdConfig.Builder() //
                .setAppId(appId) //
                .setAppName(appName) //
                .setDebug(debug) //
                .setPublisherDid(AppUtils2.getSettingValue(context)) //
                .setOpenAdnTest(false) //
                .setConfigUserInfoForSegment(buildUserInfoSegment()) //
                .setCustomLocalConfig(customConfig) //
                .setPangleOption(new GMPangleOption.Builder() //
                        .setIsPaid(false) //
                        .setTitleBarTheme(1) //
                        .setAllowShowNotify(true) //
                        .setAllowShowPageWhenScreenLock(true) //
                        .setDirectDownloadNetworkType(4, 3) //
                        .setIsUseTextureView(true) //
                        .setNeedClearTaskReset() //
                        .setKeywords("") //
                        .build()) //
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Falls back to the superclass default when AdSdkManager's device id is null
                    // or empty.
                    @Override
                    public String getDevOaid() {
                        String oaid = AdSdkManager.getInstance().getDeviceId();
                        return AppUtils2.isNullOrEmpty(oaid) ? super.getDevOaid() : oaid;
                    }

                    // No Android id is given, and every capability flag below returns false, so
                    // the SDK is told not to use Android id, phone state, location, Wi-Fi state or
                    // MAC address.
                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }
                }) //
                .build();
    }

    private void initSdk(String appName, String appId, boolean debug) {
        // Once init has begun, the current callback fires right away on the calling thread, even
        // if the SDK has not yet reported its config.
        if (initStarted) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }

        initStarted = true;

        // The listener is registered before init and startUp so it is in place when the SDK
        // reports its config.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                configLoaded.set(true);
                if (callback != null) {
                    // Posted to the main thread, so the callback runs there whatever thread the
                    // SDK reports on.
                    MainThreadRunner.runOnMainThread(callback::callback);
                }
                // Removing itself makes the listener fire only once per registration.
                GMMediationAdSdk.unregisterConfigCallback(this);
            }
        });

        GMMediationAdSdk.init(context, buildAdConfig(appName, appId, debug, config));
        GMMediationAdSdk.startUp();
    }

    /**
     * Any failure reading or parsing the asset is swallowed and leaves config null, which ends the
     * method without starting anything.
     */
    public void loadConfig(String appName, boolean debug) {
        try {
            String text = AppUtils2.readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            config = new JSONObject(text);
        } catch (Throwable ignore) {
        }

        if (config == null) return;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The app id lives in a nested JSON document stored as a string field of the asset
            // JSON and passed through p0.a before it is parsed.
            JSONObject realConfig = new JSONObject(
                    p0.a(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String appId = realConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // With no app id, hasAppId stays false, so a later start call initializes with the
            // caller's app id while still passing config as local config.
            if (TextUtils.isEmpty(appId)) return;

            hasAppId = true;
            initSdk(appName, appId, debug);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
    }

    /**
     * Pushes a fresh segment, so it should be called after AdSdkManager's oaid, channel or
     * dimensions change.
     */
    public void updateUserInfo() {
        GMMediationAdSdk.setUserInfoForSegment(buildUserInfoSegment());
    }

    public void start(String appName, String appId, boolean debug, InitCallback callback) {
        // loadConfig has already started the SDK, so the callback either runs now or waits for the
        // config listener.
        if (hasAppId) {
            if (configLoaded.get()) {
                if (callback != null) callback.callback();
            } else {
                // 等待配置加载完成后再回调
                this.callback = callback;
            }
        } else {
            // No app id from the asset: call back at once if the config has loaded, otherwise park
            // the callback and start the SDK with the given appId.
            if (configLoaded.get()) {
                if (callback != null) {
                    callback.callback();
                }
            } else {
                // 用传入的 appId 直接初始化
                this.callback = callback;
                initSdk(appName, appId, debug);
            }
        }
    }

    /**
     * Static accessor that lets outside code reach the private configLoaded flag of a given
     * instance.
     */
    public static AtomicBoolean getConfigLoaded(MediationInitializer mediationInitializer) {
        return mediationInitializer.configLoaded;
    }

    /**
     * Returns the callback currently parked on the given instance, or null if none has been
     * stored.
     */
    public static InitCallback getCallback(MediationInitializer mediationInitializer) {
        return mediationInitializer.callback;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static double paddingDouble(long l, double d, String s) {
        return 0.21284004976607385;
    }

    /**
     * Returns an empty string regardless of its arguments.
     */
    public static String paddingText(long l, int i, double d) {
        return "";
    }

    public static String paddingEmpty() {
        return "";
    }

    /**
     * Single no-argument notification that the SDK is ready, either at once or after its config
     * loads.
     */
    public interface InitCallback {
        void callback();
    }

}
