/*
 * Wraps LogUtil behind per-level switches and a shared tag prefix. Each method checks one static
 * flag, prepends tagPrefix to the tag and forwards the call. The flags are public mutable statics
 * read on every call, so toggling one affects every caller at once. Flags do not match methods by
 * name: errorEnabled gates logError and logInfo, infoEnabled gates logSevere and logDetail,
 * debugEnabled gates logNotice and logDebug, traceEnabled gates logVerbose and logTrace, and
 * persistEnabled gates logFine and logWarn.
 */
package app.util3;

import android.text.TextUtils;
import app.log.LogUtil;

public class Logger {
    public static final String DEFAULT_TAG = "LIB-";
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean traceEnabled = true;
    public static String tagPrefix = DEFAULT_TAG;
    /**
     * Set once when the class initializes, from OnResultCallback.get with "no" as the second
     * argument. It becomes true only for exactly "yes", since equals is case-sensitive and "Yes"
     * gives false. A later change to that key is not seen unless the field is reassigned.
     */
    public static boolean persistEnabled = OnResultCallback.get("persist.sys.log.ctrl", "no").equals("yes");

    /**
     * A null or empty name is ignored and the previous prefix is kept. No separator is added, so
     * after setTagPrefix("NET-"), logDebug("Conn", m) logs under "NET-Conn".
     */
    public static void setTagPrefix(String tagName) {
        if (!TextUtils.isEmpty(tagName)) {
            tagPrefix = tagName;
        }
    }

    public static void logVerbose(String tag, String msg, Throwable tr) {
        if (traceEnabled) {
            LogUtil.verbose(tagPrefix + tag, msg, tr);
        }
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (errorEnabled) {
            LogUtil.error(tagPrefix + tag, msg, tr);
        }
    }

    public static void logFine(String tag, String msg) {
        if (persistEnabled) {
            LogUtil.fine(tagPrefix + tag, msg);
        }
    }

    public static void logTrace(String tag, String msg) {
        if (traceEnabled) {
            LogUtil.trace(tagPrefix + tag, msg);
        }
    }

    public static void logNotice(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            LogUtil.notice(tagPrefix + tag, msg, tr);
        }
    }

    public static void logSevere(String tag, String msg, Throwable tr) {
        if (infoEnabled) {
            LogUtil.severe(tagPrefix + tag, msg, tr);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (errorEnabled) {
            LogUtil.info(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            LogUtil.debug(tagPrefix + tag, msg);
        }
    }

    public static void logDetail(String tag, String msg) {
        if (infoEnabled) {
            LogUtil.detail(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        if (persistEnabled) {
            LogUtil.warn(tagPrefix + tag, msg, tr);
        }
    }
}
