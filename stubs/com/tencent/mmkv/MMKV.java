package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the MMKV key-value store (its native library does not load off-device): the same
 * class name and the members the app calls, kept in one SharedPreferences file. A value read under
 * another type than it was written gives the default, as a failed decode does.
 */
public class MMKV {

    /**
     * Every instance shares this one preferences file; nothing is stored under rootDir, which is
     * only returned.
     */
    private static SharedPreferences store;
    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MMKV.class) {
            if (store == null) {
                store = app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
                rootDir = app.getFilesDir().getAbsolutePath() + "/mmkv";
            }
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (store == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(store);
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, boolean value) {
        // The write is queued by apply and true comes back unchecked, while MMKV reports whether
        // the write succeeded.
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    /**
     * Unlike MMKV, whose putString returns the store itself as the editor, this applies at once
     * and hands back a separate editor.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
        editor.apply();
        return editor;
    }
}
