/*
 * Logging helpers that produce no output: logDebug, logTime and logEvent have empty bodies,
 * formatLog returns an empty string, and logHash returns one fixed long whatever the chunk.
 */
package ads2;

public final class LogUtils {
    public static String formatLog(int shift, String message) {
        return "";
    }

    public static void logDebug(double size, int type) {
    }

    public static void logTime(long size) {
    }

    public static long logHash(float size, String chunk) {
        return -3260358192214493987L;
    }

    public static void logEvent(boolean stop, long size, long size2) {
    }

}
