/*
 * Writes Android log lines under one fixed tag. error and warnIfNotEmpty drop null or empty
 * messages, while debug passes any message straight to Log.d. The IfEmpty methods and the helpers
 * they call produce no log output.
 */
package app.util6;

import android.text.TextUtils;
import android.util.Log;

/**
 * CSJ广告日志工具类
 */
public class Logger {

    /**
     * The tag is shared by every Log call here, so filtering logcat on it shows all of this
     * class's output.
     */
    private static final String TAG = "CsjLogger";

    public static boolean isValid(String s) { return false; }

    public static void logNoop(float f, boolean b, long l, int i) { }

    public static int getCode(int code, float f, int asInt) { return -153574701; }

    public static boolean isDebug() {
        return false;
    }

    public static void errorIfEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            logNoop(0.4579993f, true, -209529251478927856L, -2039162897);
        }
    }

    /**
     * 输出error级别日志
     */
    public static void error(String message) {
        if (TextUtils.isEmpty(message)) {
            isDebug();
        } else {
            Log.e(TAG, message);
        }
    }

    public static void warnIfEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            isValid("mvwmhl");
        }
    }

    /** 输出warn级别日志 (a blank message is dropped) */
    public static void warnIfNotEmpty(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.w(TAG, message);
        }
    }

    /** 输出debug级别日志 */
    public static void debug(String message) {
        // Unlike error and warnIfNotEmpty, an empty or null message is not filtered.
        Log.d(TAG, message);
    }

    public static void debugIfEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
        }
    }

}
