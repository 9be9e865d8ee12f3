/*
 * Entry point that turns builder settings into a running ad SDK. Callers fill an SdkBuilder and
 * pass it with a Context to initialize(), which resolves the Application and calls
 * setupApplication(). That step stores the config in a static field and hands it to the engine
 * classes, after which start() passes the same stored config to the launcher. Exception messages
 * and a few public constants are kept as encoded strings and decoded at run time by two private
 * helpers, which return null instead of throwing when decoding fails.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Base64;

import buildinfo.BuildInfo;
import common.AppContext;
import common.SdkLog;
import engine.ConfigRegistry;
import engine.CredentialStore;
import engine.SdkCore;
import engine.SdkLauncher;

/**
 * 广告SDK入口类.
 */
public class AdSdk {

    /**
     * 获取广告SDK版本号.
     *
     * @return 广告SDK当前版本.
     */
    public static String getVersion() {
        // Comes from the build-time BuildInfo constant, not from any configuration.
        return BuildInfo.VERSION;
    }

    /**
     * Decoded once during class initialisation; like the other constants it is null if decoding
     * throws.
     */
    public static final String ENCODED_CONSTANT_1 = decodeHexXor("0327", 86);

    public static final String ENCODED_CONSTANT_2 = decodeBase64Xor("ICc=");

    public static final String ENCODED_CONSTANT_3 = decodeBase64Xor("JjM=");

    public static final String ENCODED_CONSTANT_4 = decodeHexXor("060a55", 98);

    public static final String ENCODED_CONSTANT_5 = decodeBase64Xor("PDALCg==");

    public static final String ENCODED_CONSTANT_6 = decodeHexXor("0c", 44);
    public static final String ENCODED_CONSTANT_7 = decodeHexXor("0d", 92);
    public static final String ENCODED_CONSTANT_8 = decodeBase64Xor("PQ==");

    /**
     * SDK Builder.
     */
    public static class SdkBuilder {
        /**
         * One instance per builder; build() returns this same object, so setters called after
         * build() still change the config that was handed on.
         */
        private AdConfig2 config;

        public SdkBuilder() {
            config = new AdConfig2();
        }

        /**
         * 设置SDK动作监听器。
         */
        public SdkBuilder setEventListener(EventListener eventListener) {
            config.setEventListener(eventListener);
            return this;
        }

        /**
         * 设置应用密钥
         * @param appSecret 应用密钥
         */
        public SdkBuilder setAppSecret(String appSecret) {
            config.setAppSecret(appSecret);
            return this;
        }

        /**
         * 设置广告服务区域
         * @param region 广告服务区域
         */
        public SdkBuilder setRegion(String region) {
            config.setRegion(region);
            return this;
        }

        /**
         * 设置是否全面屏
         */
        public SdkBuilder setFullscreen(boolean fullscreen) {
            config.setFullscreen(fullscreen);
            return this;
        }

        /**
         * 设置广告加载重试次数
         * @param retryCount 加载重试次数
         */
        public SdkBuilder setRetryCount(int retryCount) {
            config.setRetryCount(retryCount);
            return this;
        }

        /**
         * 设置广告超时时间(单位：毫秒)
         * @param timeoutMillis 广告超时时间
         */
        public SdkBuilder setTimeoutMillis(int timeoutMillis) {
            config.setTimeoutMillis(timeoutMillis);
            return this;
        }

        /**
         * 设置设备唯一标识，等同于 {@link #setDeviceId(String)}
         *
         * @param deviceIdentity 设备唯一标识
         */
        public SdkBuilder setDeviceIdentity(String deviceIdentity) {
            // Pure alias: delegates to setDeviceId, so both write the same field.
            return setDeviceId(deviceIdentity);
        }

        /**
         * 设置开发者自定义用户身份标识
         * @param userId 用户身份标识
         */
        public SdkBuilder setUserId(String userId) {
            config.setUserId(userId);
            return this;
        }

        /**
         * 创建广告配置
         * @return 广告配置
         */
        public AdConfig2 build() {
            return config;
        }

        /**
         * Takes no argument and only enables skipping, because AdConfig2.setSkipEnabled is
         * one-way.
         */
        public SdkBuilder setSkipEnabled() {
            config.setSkipEnabled();
            return this;
        }

        public SdkBuilder setDebugMode(boolean enabled) {
            config.setDebugMode(enabled);
            return this;
        }

        public SdkBuilder setLogEnabled(boolean enabled) {
            config.setLogEnabled(enabled);
            return this;
        }

        public SdkBuilder setEnabled(boolean enabled) {
            config.setEnabled(enabled);
            return this;
        }

        public SdkBuilder setVerbose(boolean enabled) {
            config.setVerbose(enabled);
            return this;
        }

        public SdkBuilder setVideoPlayed() {
            config.setVideoPlayed();
            return this;
        }

        public SdkBuilder setAutoLoad() {
            config.setAutoLoad();
            return this;
        }

        public SdkBuilder setAdPlacement(String s) {
            config.setAdPlacement(s);
            return this;
        }

        public SdkBuilder setBundleId(String s) {
            config.setBundleId(s);
            return this;
        }

        public SdkBuilder setPreloadEnabled(boolean enabled) {
            config.setPreloadEnabled(enabled);
            return this;
        }

        public SdkBuilder setSoundEnabled(boolean enabled) {
            config.setSoundEnabled(enabled);
            return this;
        }

        public SdkBuilder setForceRefresh() {
            config.setForceRefresh();
            return this;
        }

        public SdkBuilder setMaxLoad(int max) {
            config.setMaxLoad(max);
            return this;
        }

        public SdkBuilder setAdCount(int count) {
            config.setAdCount(count);
            return this;
        }

        public SdkBuilder setChannel(String channel) {
            config.setChannel(channel);
            return this;
        }

        public SdkBuilder setCacheEnabled() {
            config.setCacheEnabled();
            return this;
        }

        public SdkBuilder setSessionTag(String tag) {
            config.setSessionTag(tag);
            return this;
        }

        public SdkBuilder setInitialized() {
            config.setInitialized();
            return this;
        }

        public SdkBuilder setAdSlot(String slot) {
            config.setAdSlot(slot);
            return this;
        }

        public SdkBuilder setRewardEnabled(boolean enabled) {
            config.setRewardEnabled(enabled);
            return this;
        }

        public SdkBuilder setDeviceId(String deviceId) {
            config.setDeviceId(deviceId);
            return this;
        }

        /**
         * Takes a boxed Boolean that is unboxed when passed to AdConfig2, so a null argument
         * throws a NullPointerException.
         */
        public SdkBuilder setTestMode(Boolean testMode) {
            config.setTestMode(testMode);
            return this;
        }

        public SdkBuilder setMuteOnStart(boolean muted) {
            config.setMuteOnStart(muted);
            return this;
        }
    }

    private static String decodeBase64Xor(String encoded) {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws, and the catch below turns that
            // into a null result.
            final byte[] base64Content = Base64.decode(encoded, 0);
            int length = base64Content.length;
            final byte[] keyBytes = "utEKm".getBytes();
            int length2 = keyBytes.length;
            for (int i = 0; i < length; i++) {
                // The key is cycled by i % length2, so with a 5-byte key, byte 7 is combined with
                // key byte 2.
                base64Content[i] = (byte) (base64Content[i] ^ keyBytes[i % length2]);
            }
            String str = new String(base64Content, "utf-8");
            return str;
        } catch (Exception e) {
            return null;
        }
    }

    private static String decodeHexXor(String encoded, int xorValue) {
        var hex = "0123456789abcdef";
        try {
            // Each byte needs two hex digits; an odd trailing digit is ignored, and only lowercase
            // digits appear in the lookup table.
            int len = encoded.length() / 2;
            var chars = encoded.toCharArray();
            var bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The high nibble comes from the first digit shifted left 4 and the low nibble
                // from the second, e.g. "3f" gives 3 << 4 | 15 = 63.
                bytes[i] = (byte) (hex.indexOf(chars[pos]) << 4 | hex.indexOf(chars[pos + 1]));
            }
            // The per-call key is xorValue XOR 124; for example, xorValue 124 gives 0, which
            // leaves only the chaining below.
            byte xorByte = (byte) (xorValue ^ 124);
            // The first byte is unmasked with the fixed value 64 alone; an empty input makes this
            // index fail, so the method returns null.
            bytes[0] = (byte) (bytes[0] ^ 64);
            byte temp = bytes[0];
            for (int i = 1; i < len; i++) {
                byte byteNow = bytes[i];
                // temp keeps the previous byte as it was before unmasking, so each byte depends on
                // its encoded predecessor, not the decoded one.
                bytes[i] = (byte) (bytes[i] ^ temp ^ xorByte);
                temp = byteNow;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            // Unlike decodeBase64Xor, failures here also print a stack trace before returning
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化SDK，context 须为 Activity 或 Application.
     */
    public static void initialize(Context context, SdkBuilder builder) {
        // A missing builder is rejected before the Context is examined.
        if (builder == null) {
            throw new IllegalArgumentException(decodeHexXor("220e7e0b760a615828427b0c601560", 101));
        }
        Application application;
        // An Activity is reduced to its Application; any other Context type, a Service included,
        // is rejected.
        if (context instanceof Activity) {
            application = ((Activity) context).getApplication();
        } else if (context instanceof Application) {
            application = (Application) context;
        } else {
            throw new IllegalArgumentException(decodeHexXor("23396223733e7f6a3670653e6425304412530f4c10511d085215007431742d712773326e346f", 73));
        }
        setupApplication(application, builder.build());
    }
    
    @Deprecated
    public static void setupApplication(Application application, AdConfig2 config) {
        // Both arguments are checked before anything is initialised, so a rejected call leaves
        // earlier state unchanged.
        if (application == null) {
            throw new IllegalArgumentException(decodeHexXor("2127613b643166247b227a6c337660387b217b", 74));
        }
        if (config == null) {
            throw new IllegalArgumentException(decodeHexXor("322b68334c0c48114e1000591a0a54114d11", 76));
        }
        AppContext.init(application);
        // start() reads this field, so calling start() before setup passes a null config to the
        // launcher.
        AdSdk.config = config;
        CredentialStore.setAppSecret(config.getAppSecret());
        SdkCore.configure(config);
        ConfigRegistry.register(config);
        // The log line is the decoded prefix followed by the build version.
        SdkLog.log(decodeBase64Xor("BhAuawQbHTFrCxwaLDgFEBBlPAQBHGU=") + BuildInfo.VERSION);
    }

    /**
     * 启动SDK
     */
    public static void start(Activity activity, InitListener initListener) {
        SdkLauncher.start(activity, config, initListener);
    }
    
    public static String getSdkInfo() {
        return SdkCore.getInfo();
    }
    
    /**
     * Written only by setupApplication; a second setup replaces it.
     */
    private static AdConfig2 config;
}
