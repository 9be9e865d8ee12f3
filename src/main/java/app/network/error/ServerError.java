/*
 * Network error for server failures. Each constructor calls isEnabled, which returns false for any
 * key, and the no-argument form leaves the response null through the base constructor.
 */
package app.network.error;

import http.NetworkResponse;

public class ServerError extends NetworkError {

    public ServerError(NetworkResponse response) {
        super(response);
        isEnabled("");
    }

    public ServerError() {
        isEnabled("");
    }

    public ServerError(Throwable cause) {
        super(cause);
        isEnabled("");
    }

    public static boolean isEnabled(String key) {
        return false;
    }

    public static String getTag() {
        return "";
    }
}
