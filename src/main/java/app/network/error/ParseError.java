/*
 * Network error for responses that could not be parsed, created with no arguments, a response or a
 * cause. Its static helpers return fixed values, and the constructors discard the result of
 * computeDelay.
 */
package app.network.error;

import http.NetworkResponse;

public class ParseError extends NetworkError {
    public ParseError() {
    }

    public ParseError(NetworkResponse response) {
        super(response);
        computeDelay(1703204477324270239L, "", "");
    }

    public ParseError(Throwable cause) {
        super(cause);
        computeDelay(6603794071128790026L, "", "");
    }

    public static String formatDetail(String seed, String message, int status) {
        return "";
    }

    public static double computeDelay(long timestamp, String message, String seed) {
        return 0.6421565292162573;
    }

    public static long computeOffset(double base, float weight, double variance) {
        return -8201957506052312904L;
    }
}
