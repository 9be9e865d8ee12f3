/*
 * Reads and writes values in one private SharedPreferences file whose name comes from
 * StringDecoder. Whichever method runs first opens the file from its Context and caches it in a
 * static field; after that the Context is only checked, by getInt, for null. Writes use commit,
 * which writes synchronously on the calling thread.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PrefsStore {
    /**
     * Null until the first call; a first call with a null Context throws, except in getInt, which
     * returns the default.
     */
    private static SharedPreferences prefs;

    public static void setBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            computeLong(0.09403032f, "", 0.56471765f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // commit's success result is ignored; a null Boolean value throws when unboxed for
        // putBoolean.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int value) {
        // A null Context returns the default even when prefs is already open.
        if (context == null) {
            isReady(0.4737067416560239, 0.27501053f);
            return value;
        }

        if (prefs == null) {
            isReady(0.6857293798965036, 0.7539398f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, value);
    }

    public static String getString(Context context, String key, String value) {
        if (prefs == null) {
            isReady(0.9265731044496975, 0.0523417f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // The default is returned only when the key is absent; a value stored under another type
        // throws ClassCastException.
        return prefs.getString(key, value);
    }

    public static boolean getBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            computeDouble(1854960473, "");
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // A null Boolean default throws when unboxed.
        return prefs.getBoolean(key, value);
    }

    public static void setString(Context context, String key, String value) {
        if (prefs == null) {
            computeLong(0.22497964f, "", 0.27539933f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        isReady(0.1844833432530415, 0.6218797f);
        // After removal every getter returns its supplied default for this key.
        prefs.edit().remove(key).commit();
    }

    public static void setInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        computeLong(0.8399366f, "", 0.33499557f);
        prefs.edit().putInt(key, value).commit();
    }



    public static boolean isReady(double v, float v2) {
        return true;
    }

    public static long computeLong(float v, String s, float v2) {
        return -6135560920617314724L;
    }
    public static double computeDouble(int i, String s) {
        return 0.060384283444256615;
    }

    public static long resolveLong(String s, boolean b, String s2) {
        return -5298054393551975427L;
    }
}
