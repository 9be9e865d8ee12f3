/*
 * Server-error subtype whose static helpers either do nothing or return empty strings. The
 * cause-taking constructor passes the cause up the chain and then calls the empty state
 * initializer.
 */
package app.network.error;

public class ClientError extends ServerError {

    public static void clearState() {
    }

    public static void recordMetrics(double clusterId, long numPoints, double networkTimeMs) {
    }

    public static void initState() {
    }

    public static String formatTime(long networkTimeMs) {
        return "";
    }

    public static String formatMessage(int statusCode, double minScore, int maxIterations, double minUsers) {
        return "";
    }

    public ClientError() {
    }

    public ClientError(Throwable cause) {
        super(cause);
        initState();
    }
}
