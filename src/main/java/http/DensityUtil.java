/*
 * Groups the success and error callbacks that ApiClient calls on the main thread for each request.
 */
package http;

import app.network.error.NetworkError;

/**
 * The two listeners of one request to the app's server.
 */
public class DensityUtil {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(NetworkError error);
    }
}
