/*
 * Stores config JSON as text in the default MMKV instance and parses it back, one entry per key.
 */
package app.remoteconfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps loaded configs in the app's key-value store, one entry per key.
 */
public class CachedConfigLoader {

    /**
     * Missing, empty or unparsable text all give null, so callers treat a bad entry the same as an
     * absent one.
     */
    public JSONObject loadFromCache(String key) {
        String value = MMKV.defaultMMKV().decodeString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveToCache(String key, JSONObject value) {
        MMKV.defaultMMKV().encode(key, value.toString());
    }
}
