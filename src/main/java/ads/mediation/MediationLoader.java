/*
 * Sets up the GM mediation SDK once per process through static state, then can swap in a preset
 * local config. init records app name, app id and debug flag, then initializes and starts the SDK
 * without a local config. initWithPreset later works on a background thread: it gets preset JSON
 * from an MMKV cache checked against an expected MD5, or from a verified download, or from a
 * bundled asset. It then replaces the SDK's stored config by reflection with one carrying the
 * preset, posts startUp to the main thread and tracks an event. init must run first, because
 * initWithPreset does nothing while appName or appId is empty.
 */
package ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.app.adsdk.data.bean.AdConfig3;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.MainThreadRunner;
import app.util2.AppUtils2;

import network.AdNetwork;

import codec.StringDecoder;

import app.analytics2.SensorsDataHelper;

public class MediationLoader {
    /**
     * These three are written only by the first init and reused by initWithPreset to rebuild the
     * config.
     */
    private static String appName;
    private static String appId;
    private static boolean debugMode;
    /**
     * Set only after init and startUp return, so later init calls are ignored even with different
     * arguments.
     */
    private static boolean initialized;

    public static void init(Context context, String appName, String appId, boolean debugMode) {
        MediationLoader.initOnce(context, appName, appId, debugMode);
    }

    private static void initOnce(Context context, String appName, String appId, boolean debugMode) {
        if (!initialized) {
            MediationLoader.appName = appName;
            MediationLoader.appId = appId;
            MediationLoader.debugMode = debugMode;
            GMMediationAdSdk.init(context, buildAdConfig(context, appName, appId, debugMode, null));
            GMMediationAdSdk.startUp();
            initialized = true;
        }
    }

    /**
     * Tries sources in order: MMKV cache, then download, then bundled asset; returns null if the
     * chosen text is not valid JSON.
     */
    @WorkerThread
    private static JSONObject loadPresetConfig(Context context) {
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        String presetAdUrl = null;
        String presetAdMd5 = null;
        if (config != null) {
            presetAdUrl = config.getPresetAdUrl();
            presetAdMd5 = config.getPresetAdMd5();
        }

        // 缓存格式：前 32 位为 MD5，其后为配置内容
        String configData = null;
        // The cached value is the 32-character hex digest followed by the config text, the same
        // layout written after a download below.
        String data = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(data)) {
            // Any non-empty cached value is expected to be at least 32 characters; a shorter one
            // makes substring throw, and initWithPreset's catch swallows that.
            String md5 = data.substring(0, 32);
            configData = data.substring(32);
            // Cached content is dropped only when an expected MD5 is known and differs; with no
            // expected MD5 the cache is used as it stands.
            if (!TextUtils.isEmpty(presetAdMd5) && !TextUtils.equals(md5, presetAdMd5)) {
                configData = null;
            }
        }
        // A download happens only when the cache gave nothing and both the URL and the expected
        // MD5 are present.
        if (TextUtils.isEmpty(configData)
                && !TextUtils.isEmpty(presetAdUrl) && !TextUtils.isEmpty(presetAdMd5)) {
            String fileData = AdNetwork.getInstance().download(presetAdUrl);
            String calculate = DeviceInfoBuilder.hexDigest(fileData);
            // Only content whose digest matches is used and cached, e.g. digest D plus text T is
            // stored as "D"+"T"; on a mismatch the asset fallback below is used.
            if (TextUtils.equals(calculate, presetAdMd5)) {
                configData = fileData;
                MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), calculate + fileData);
            }
        }

        if (TextUtils.isEmpty(configData)) {
            configData = AppUtils2.readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            // A null or malformed configData throws here and yields null.
            return new JSONObject(configData);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void initWithPreset(Context context) {
        // Without a prior init, appName and appId are empty, so nothing happens.
        if (context == null || TextUtils.isEmpty(appName) || TextUtils.isEmpty(appId)) return;
        // loadPresetConfig may download the preset, so it runs on its own thread
        new Thread(() -> {
            try {
                JSONObject preset = loadPresetConfig(context);
                // A null preset leaves the SDK's current config unchanged.
                if (preset != null) {
                    // 通过反射替换 SDK 中已保存的配置
                    Field field = GMMediationAdSdk.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    field.setAccessible(true);
                    field.set(null, buildAdConfig(context, appName, appId, debugMode, preset));

                    // startUp is posted to the main thread after the field is replaced, so it runs
                    // with the new config.
                    MainThreadRunner.post(GMMediationAdSdk::startUp);

                    // The tracked event carries an empty property set; any failure in this block
                    // is swallowed.
                    JSONObject properties = new JSONObject();
                    SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                }
            } catch (Throwable ignore) {}
        }).start();
    }

    /**
     * Unlike the instance version in MediationInitializer, only empty values are filtered here, so
     * entries with empty keys are kept; any exception while copying leaves the segment with just
     * user id and channel.
     */
    private static GMAdConfig buildAdConfig(Context context, String appName, String appId, boolean debugMode, JSONObject customConfig) {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getOaid());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig3.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        try {
            if (model != null && model.getDimension() != null && !model.getDimension().isEmpty()) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : model.getDimension().entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfos.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    userInfo.setCustomInfos(customInfos);
                }
            }
        } catch (Exception ignored) {}

        GMAdConfig adConfig = new GMAdConfig.Builder() //
                .setAppId(appId) //
                .setAppName(appName) //
                .setDebug(debugMode) //
                .setPublisherDid(AppUtils2.getSettingValue(context)) //
                .setOpenAdnTest(false) //
                .setConfigUserInfoForSegment(userInfo) //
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
                        return AppUtils2.isNullOrEmpty(oaid) ? super.getDevOaid()
                                : oaid;
                    }

                    // Android id use is allowed here and is supplied from the same setting value
                    // used as the publisher did; location, phone state, Wi-Fi state and MAC
                    // address stay disallowed.
                    @Override
                    public String getAndroidId() {
                        return AppUtils2.getSettingValue(context);
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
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
        return adConfig;
    }

    /**
     * Reflects only the first init; initWithPreset does not change it.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * This helper and the four below ignore their arguments and return fixed constants.
     */
    public static long fillerLong(boolean z, String s, int i, float f) {
        return 6498223212351592273L;
    }

    public static float fillerFloat(String s, double d, double d1) {
        return 0.9010663F;
    }

    public static int fillerInt(double d) {
        return 1167379237;
    }

    public static double fillerDouble(int i, long l, boolean z) {
        return 0.5166527518678511;
    }

    /**
     * Returns a fixed negative constant regardless of its arguments.
     */
    public static long fillerLongAlt(double d, float f, int i, int i1) {
        return -4553727783808250024L;
    }
}
