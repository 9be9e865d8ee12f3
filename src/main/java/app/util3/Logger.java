package app.util3;

import android.text.TextUtils;
import app.log.StringDecoder;

/**
 * Each method checks its public flag on every call, so changing a flag takes effect at once. Each
 * level is tied to the flag in its own if, so read that before turning a flag off.
 */
public class Logger {
    public static final String DEFAULT_TAG = "LIB-";
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean traceEnabled = true;
    public static String tagPrefix = DEFAULT_TAG;
    /**
     * Read once when the class loads. Only an exact "yes" turns it on, and later changes to the
     * property are not seen unless the field is reassigned.
     */
    public static boolean persistEnabled = OnResultCallback.get("persist.sys.log.ctrl", "no").equals("yes");

    /**
     * A null or empty name keeps the current prefix, "LIB-" at start. No separator is added, so
     * tag "Net" logs as "LIB-Net".
     */
    public static void setTagPrefix(String tagName) {
        if (!TextUtils.isEmpty(tagName)) {
            tagPrefix = tagName;
        }
    }

    public static void logVerbose(String tag, String msg, Throwable tr) {
        if (traceEnabled) {
            StringDecoder.verbose(tagPrefix + tag, msg, tr);
        }
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (errorEnabled) {
            StringDecoder.error(tagPrefix + tag, msg, tr);
        }
    }

    public static void logFine(String tag, String msg) {
        if (persistEnabled) {
            StringDecoder.fine(tagPrefix + tag, msg);
        }
    }

    public static void logTrace(String tag, String msg) {
        if (traceEnabled) {
            StringDecoder.trace(tagPrefix + tag, msg);
        }
    }

    public static void logNotice(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            StringDecoder.notice(tagPrefix + tag, msg, tr);
        }
    }

    public static void logSevere(String tag, String msg, Throwable tr) {
        if (infoEnabled) {
            StringDecoder.severe(tagPrefix + tag, msg, tr);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (errorEnabled) {
            StringDecoder.info(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            StringDecoder.debug(tagPrefix + tag, msg);
        }
    }

    public static void logDetail(String tag, String msg) {
        if (infoEnabled) {
            StringDecoder.detail(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        if (persistEnabled) {
            StringDecoder.warn(tagPrefix + tag, msg, tr);
        }
    }
}
