/*
 * Logging helpers where each message passes isLoggable, which needs a non-empty message and a true
 * condition. The plain wrappers all pass false, so only direct errorIf calls with true reach
 * Log.e.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

public class LogHelper {
    public LogHelper() {
    }
    /**
     * Passes false as the condition, so nothing is written.
     */
    public static void error(String tag, String message) {
        errorIf(false, tag, message);
        stubInt();
    }
    public static void info(String tag, String message) {
        infoIf(false, tag, message);
        stubInt();
    }
    public static void warn(String tag, String message) {
        warnIf(false, tag, message);
        stubInt();
    }
    public static void verbose(String tag, String message) {
        verboseIf(false, tag, message);
        stubInt();
    }
    public static void debug(String tag, String message) {
        debugIf(false, tag, message);
        stubInt();
    }

    /**
     * Even when the condition holds, this method only calls stubInt and emits no log.
     */
    public static void infoIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            stubInt();
        }
    }
    public static void verboseIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
        }
    }


    public static void errorIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            stubInt();
            Log.e(tag, message);
        }
    }


    public static void warnIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            stubInt();
        }
    }


    public static void debugIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            stubInt();
        }
    }
    // Logs long messages in chunks of 2048 characters
    public static void printLongMessage(String tag,String msg){
        stubInt();
        // A message of exactly 2048 characters skips the loop and is sent whole in one warn call.
        // A null message throws here.
        if(msg.length() >= 2048||msg.length() == 2048){
            while (msg.length() > 2048) {
                stubInt();
                String logTxt = msg.substring(0, 2048);
                // replace removes every occurrence of the chunk text, not just the leading one.
                msg = msg.replace(logTxt, "");
                warn(tag, logTxt);
            }
            stubInt();
            // The remainder after the loop is 2048 characters or fewer.
            warn(tag, msg);// 输出剩余
        } else {
            stubInt();
            warn(tag, msg);
        }
    }



    /**
     * Both conditions are needed: an empty or null message is never logged, whatever the flag.
     */
    private static boolean isLoggable(boolean condition, String message) {
        return !TextUtils.isEmpty(message) && condition;
    }

    // Placeholder with a fixed result; callers ignore it
    public static int stubInt() {
        return 1705727133;
    }
}
