/*
 * Supplies host strings and keyed entries for the app. Host getters return the system property
 * app.server or a fallback. Entry getters send a decoded key through resolve, which in debug mode
 * extends the key and asks for the non-release form. loadValue then looks the key up in a static
 * string map, filled on first use by reading an asset, Base64-decoding it and RSA-decrypting it.
 * Each found value is formatted with a release or debug argument, and any failure while loading or
 * formatting yields the server host.
 */
package app.util2;

import android.content.Context;

import codec.StringDecoder;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import ads.mediation.AppEnvironment;

public class ResourceConfig {

    /**
     * Filled once by loadValue and reused by every later lookup; it stays null if loading throws
     * or parsing gives null, so the next call tries again.
     */
    private static Map<String, String> cache;   //缓存对应Java对象

    /**
     * Host of the app's server when the hidden asset gives none: the system property "app.server"
     * (a server on this machine, e.g. "http://127.0.0.1:8080/"), else the placeholder.
     */
    public static String getServerHost() {
        return getServerHost("https://api.example/");
    }

    /** The same setting for code that names its placeholder host itself. */
    public static String getServerHost(String placeholder) {
        return System.getProperty("app.server", placeholder);
    }

    // Main host, CDN host, static H5 host, auth host and Sensors host. Which hidden entry holds
    // which is not known here, so each is the server host.
    public static String getPath() {
        return getServerHost();
    }

    public static String getSecret() {
        return getServerHost();
    }

    public static String getSignature() {
        return getServerHost();
    }

    public static String getKey() {
        return getServerHost();
    }

    public static String getCode() {
        return getServerHost();
    }

    public static String getDirectEntry() {
        // Passes ignoreDebug true, so the key is used unchanged and release stays true even in
        // debug mode.
        return resolve(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String getFirstEntry() {
        // Uses decorate, which applies debug handling; each numbered entry below takes the same
        // path.
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSecondEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getThirdEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getFourthEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getFifthEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSixthEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSeventhEntry() {
        return decorate(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String decorate(String strVal) {
        return resolve(strVal, false);
    }

    /**
     * With ignoreDebug false, debug mode appends a decoded suffix to the key and passes release
     * false. Otherwise the key is unchanged and release is true.
     */
    private static String resolve(String strVal, boolean ignoreDebug) {
        AppEnvironment cfg = AppEnvironment.getInstance();
        Context context = cfg.getContext();

        if (ignoreDebug) {
            return loadValue(context, strVal, true);
        }

        boolean isDebug = cfg.isDebugMode();
        if (isDebug) {
            strVal += codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return loadValue(context, strVal, !isDebug);
    }

    public static String loadValue(Context context, String key, boolean release) {
        // Returns null before touching the asset when the context is null, the key is empty, or
        // the key lacks the decoded prefix.
        if (context == null || text.TextChecker.isEmpty(key) || !key.startsWith(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        try {
            if (cache == null) {
                // The asset is read only while cache is still null.
                String json = AppUtils2.readAssetText(context, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Flag 0 selects Base64 DEFAULT; the text must be decoded before RSA decryption
                // can run.
                json = new String(android.util.Base64.decode(json.getBytes(StandardCharsets.UTF_8),0));

                // 解密
                String decrypInfo = RsaDecryptor.decryptRsa(json.getBytes(codec.StringDecoder.decode(new byte[]{}, new byte[]{})), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The decrypted JSON is parsed as a flat map from string keys to string values.
                cache = JsonUtil.fromJson(decrypInfo, new TypeToken<Map<String, String>>() {
                }.getType());

            }

            if (cache != null) {
                // A key missing from the map gives a null value, which is still formatted instead
                // of being returned as null.
                String value = cache.get(key);

                // The release flag picks which of two decoded arguments precedes the value in the
                // format.
                return String.format(Locale.getDefault(), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), release ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            return null;
        } catch (Throwable ex) {
            System.out.println();
        }
        return getServerHost();
    }

}
