/*
 * Adapts QfqNetworkLoader's GET and POST calls to ApiRequest, sending params as the request body
 * to mainUrl plus path. Both methods wrap the result in a JSONObject callback and forward either
 * the parsed response or the error's response body to the caller's callback.
 */
package app.ads.loader;

import app.cache.loader.request.ApiRequest;

import app.feed.ApiUrls;

import app.network.error.NetworkError;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        // Supplies the CDN host from ApiUrls as the main URL.
        return ApiUrls.getCdnHost();
    }

    @Override
    public void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiRequest.newGetRequestFor(mainUrl, path)
                .setBody(params)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Keeps the base callback's own handling before forwarding the response.
                        super.onResponse(response);
                        // With a null callback the request still runs and the result is ignored.
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        if (callback != null) {
                            // Only the error's response body, as extracted by ApiRequest, reaches
                            // the caller, not the NetworkError itself.
                            callback.onErrorResponse(ApiRequest.getResponseBody(error));
                        }
                    }
                });
    }

    @Override
    public void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        // Identical to the GET variant except that newPostRequestFor sends a POST.
        ApiRequest.newPostRequestFor(mainUrl, path)
                .setBody(params)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        if (callback != null) {
                            callback.onErrorResponse(ApiRequest.getResponseBody(error));
                        }
                    }
                });
    }
}
