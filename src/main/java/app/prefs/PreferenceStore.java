/*
 * Persists values in named SharedPreferences files in private mode and reads them back. Every
 * value is written as its toString() form. On reading, the string is converted to the runtime type
 * of the caller's default value. getVersion and saveVersion build on these to keep a per-ad-type
 * integer version in the "fusion_config" file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具
 */
public class PreferenceStore {


    /**
     * 以字符串形式保存
     */
    public static <T> void putValue(Context context, String shareName, String key,
                                    T value) {
        // Any failure is printed and swallowed, including a null value failing on toString().
        // commit() writes synchronously.
        try {
            SharedPreferences sp = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
            sp.edit().putString(key, value.toString()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取保存的字符串并转换为默认值的类型，不存在或转换失败时返回默认值
     */
    public static <T> T getValue(Context context, String shareName, String key, T defaultValue) {
        try {
            // Without this check a missing key would read as "" and fail to parse; here it returns
            // the default directly.
            if (contains2(context, shareName, key)) {
                SharedPreferences sp = context.getSharedPreferences(shareName,
                        Context.MODE_PRIVATE);
                String temp = sp.getString(key, "");
                // The default's type picks the parser. For example, stored "12" with default 0
                // gives Integer 12, while stored "abc" throws NumberFormatException and the catch
                // returns 0. Boolean.valueOf yields false for any text other than "true", ignoring
                // case.
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(temp);
                } else if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(temp);
                } else if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(temp);
                } else if (defaultValue instanceof String) {
                    return (T) String.valueOf(temp);
                } else {
                    // Types other than Integer, Boolean, Long and String end up returning the
                    // default through the empty catch.
                    throw new Exception("unsupported type");
                }
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static boolean contains2(Context context, String shareName, String key) {
        SharedPreferences sp = context.getSharedPreferences(shareName,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * With ad_type "banner" this reads key "banner_version" and returns 0 when it is absent. Being
     * static synchronized, it locks on the class together with saveVersion.
     */
    public static synchronized int getVersion(Context context, String ad_type) {

        int version = getValue(context, "fusion_config", ad_type + "_version", 0);
        return version;
    }

    public static synchronized void saveVersion(Context context, String ad_type, int version) {

        putValue(context, "fusion_config", ad_type + "_version", version);
    }

}
