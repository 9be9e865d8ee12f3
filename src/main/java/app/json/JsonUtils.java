/*
 * Null-safe readers for org.json objects. Each getter checks the key and object first, then reads
 * the value, so a missing key, a JSON null or a type mismatch gives null, false or a default
 * instead of an exception. The int, long and float getters fetch the value as text through
 * getString and then parse it, so a number and a numeric string give the same result.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONArray getJSONArray(String key, JSONObject jsonObject) {
        // isNull is true both for an absent key and for an explicit JSON null, so both cases
        // return null here.
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key))
            return null;

        try {
            // A value that is present but is not an array throws JSONException, which falls
            // through to the null return.
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
        }

        return null;
    }

    public static List<String> getStringList(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key))
            return null;

        List<String> list = new ArrayList<>();

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);

            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public static String getString(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key))
            return null;

        try {
            // Non-string values such as 42 come back as their text, "42", which the numeric
            // getters below rely on.
            return jsonObject.getString(key);
        } catch (JSONException e) {
        }

        return null;
    }

    public static JSONObject getJSONObject(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key))
            return null;

        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
        }

        return null;
    }

    public static int getInt(String key, JSONObject jsonObject) {
        // Integer.MIN_VALUE marks an absent or unparsable value, so callers can't tell it apart
        // from a stored MIN_VALUE.
        return getIntOrDefault(key, jsonObject, Integer.MIN_VALUE);
    }

    public static Boolean getBoolean(String key, JSONObject jsonObject) {
        // Missing, null and unreadable values all come back as false, so they can't be told apart
        // from a stored false.
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key))
            return false;

        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
        }

        return false;
    }

    public static long getLong(String key, JSONObject jsonObject) {
        return getLongOrDefault(key, jsonObject, Long.MIN_VALUE);
    }

    public static float getFloat(String key, JSONObject jsonObject) {
        return getFloatOrDefault(key, jsonObject, Float.MIN_VALUE);
    }

    public static int getIntOrDefault(String key, JSONObject jsonObject, int defualtValue) {
        String stringValue = getString(key, jsonObject);
        // Example: {"n": 4.5} gives "4.5", which Integer.parseInt rejects, so the default is
        // returned; getFloatOrDefault would yield 4.5f.
        return parseIntOrDefault(stringValue, defualtValue);
    }

    public static long getLongOrDefault(String key, JSONObject jsonObject, long defualtValue) {
        String stringValue = getString(key, jsonObject);
        return parseLongOrDefault(stringValue, defualtValue);
    }

    public static float getFloatOrDefault(String key, JSONObject jsonObject, float defualtValue) {
        String stringValue = getString(key, jsonObject);
        return parseFloatOrDefault(stringValue, defualtValue);
    }

    private static int parseIntOrDefault(String stringValue, int defaultValue) {
        // Covers both the null that getString returns for a missing key and a stored empty string.
        if (TextUtils.isEmpty(stringValue)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(stringValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static long parseLongOrDefault(String stringValue, long defaultValue) {
        if (TextUtils.isEmpty(stringValue)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(stringValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static float parseFloatOrDefault(String stringValue, float defaultValue) {
        if (TextUtils.isEmpty(stringValue)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(stringValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
