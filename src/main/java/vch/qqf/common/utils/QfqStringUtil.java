/*
 * Wraps TextUtils and one shared Gson instance for emptiness checks, JSON conversion and
 * locale-aware formatting.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers (Gson).
 */
public class QfqStringUtil {

    private static final Gson gson = new Gson();

    public static boolean isStringEmpty(String s) {
        // Blank text and the word null in any case also count as empty, e.g. "  NULL ".
        return TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim()) || "null".equalsIgnoreCase(s.trim());
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            // Null becomes an empty string, not "null", so fromJson maps it back to null.
            return "";
        }
        return gson.toJson(obj);
    }

    /** Returns null when the text is empty or not valid JSON for the type. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String prettyFormatJson(Object obj) {
        // Builds a new pretty-printing Gson on each call; here null gives "null", unlike toJson.
        return new GsonBuilder().setPrettyPrinting().create().toJson(obj);
    }

    public static String format(String format, Object... args) {
        // Uses the device locale, so digits and decimal marks follow it.
        return String.format(Locale.getDefault(), format, args);
    }
}
