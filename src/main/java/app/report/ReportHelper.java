/*
 * Static reporting helpers: logEvent has an empty body, while formatStatus returns one fixed
 * string and parseLevel one fixed int, whatever their arguments.
 */
package app.report;

public final class ReportHelper {
    public static void logEvent(double payload, boolean success, boolean retryOnFailure, long timeoutMillis) {
    }

    public static String formatStatus(int status) {
        return "ibtvybrv";
    }

    public static int parseLevel(float level) {
        return -741369832;
    }
}
