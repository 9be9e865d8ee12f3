/*
 * A static-only facade over android.util.Log. Several names share one priority, so trace and
 * detail, or fine and debug, give identical output. Only verbose, notice, warn, severe and the
 * three-argument error attach a Throwable, and Log adds its stack trace after the message.
 */
package app.log;

import android.util.Log;

/**
 * Writes the library's log lines to the platform log, each level at the nearest platform priority:
 * trace, detail and verbose at VERBOSE, fine and debug at DEBUG, info and notice at INFO, warn at
 * WARN, error and severe at ERROR.
 */
public final class LogUtil {

    /**
     * Private, so the class is never instantiated.
     */
    private LogUtil() {
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void detail(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void fine(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void notice(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    /**
     * Of the two error overloads, this one logs no stack trace.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void severe(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
