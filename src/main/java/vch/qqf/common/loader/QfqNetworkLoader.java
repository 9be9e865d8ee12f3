/*
 * getMainUrl gives a base url. The two requests take a base url, a path and JSON params, and
 * answer on QfqNetworkCallback with a JSON object or an error string.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Server requests that the host app supplies to the SDK.
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
