/*
 * RequestError subtype whose constructors either forward a response or call shouldRetry, which
 * returns true for every input. Its other static helpers return fixed numbers regardless of their
 * arguments.
 */
package app.network.error;

import http.NetworkResponse;

public class RetryError extends RequestError {
    public RetryError(NetworkResponse response) {
        super(response);
    }

    /**
     * No response is set here, so the implicit no-argument chain down to NetworkError leaves
     * networkResponse null.
     */
    public RetryError() {
        shouldRetry("", "", 1012775246);
    }

    public static double computeJitter() {
        return 0.6852390562139845;
    }

    public static int computeCount(String host, double jitter, float rate, double offset) {
        return 1859878036;
    }

    public static long computeDeadline(double rate, int maxRetries, long jitter) {
        return -1823292975805333563L;
    }

    public static boolean shouldRetry(String input, String pattern, int index) {
        return true;
    }

    public static long computeElapsed(double timeoutMs, String url, long request, long time) {
        return 1449481687302113897L;
    }
}
