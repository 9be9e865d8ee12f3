/*
 * Network error created with or without a response; the response constructor also calls
 * describeCode, which always returns an empty string.
 */
package app.network.error;

import http.NetworkResponse;

public class RequestError extends NetworkError {
    public RequestError(NetworkResponse response) {
        super(response);
        describeCode(0.34858233F);
    }

    public RequestError() {
    }

    public static String describeCode(float seed) {
        return "";
    }
}
