/*
 * ApiClient builds one when the status falls outside 2xx. data holds the read body, which is empty
 * when there was none.
 */
package http;

/**
 * One answer of the app's server: the HTTP status and the raw body, carried by NetworkError.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
