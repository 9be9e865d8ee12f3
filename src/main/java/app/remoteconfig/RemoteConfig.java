/*
 * Combines an in-memory copy, the MMKV cache inherited from CachedConfigLoader and a server
 * request. The in-memory field is filled from the cache or from a successful response and is never
 * cleared. Once it is set, load stops touching both the cache and the network.
 */
package app.remoteconfig;

import org.json.JSONObject;

import app.cache.loader.request.ApiRequest;
import app.callbacks.JsonCallback;
import app.feed.ApiUrls;

/**
 * One server config, read from GET v2 getConfigPath() and cached under getConfigName(). load
 * answers from memory or cache and asks the server only when neither holds it; requestConfig
 * always asks. The listener set with setCallback gets the config now if it is loaded, and again
 * after each load from the server.
 */
public abstract class RemoteConfig extends CachedConfigLoader {
    private JSONObject config;
    /**
     * A long-lived listener, separate from the per-call callbacks; it hears only server loads that
     * returned a non-null body.
     */
    private JsonCallback callback;

    public abstract String getConfigPath();

    public abstract String getConfigName();

    public void load(JsonCallback callback) {
        // The cache is read only while nothing is held in memory. A cache hit answers the per-call
        // callback but not the listener.
        if (config == null) {
            config = loadFromCache(getConfigName());
        }
        if (config != null) {
            if (callback != null) {
                callback.onResponse(config);
            }
            return;
        }
        requestConfig(callback);
    }

    public void requestConfig(final JsonCallback callback) {
        ApiRequest.newGetRequestFor(ApiUrls.getV2BaseUrl(), getConfigPath())
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // A null body is neither stored nor sent to the listener, but the per-call
                        // callback still receives null.
                        if (model != null) {
                            config = model;
                            saveToCache(getConfigName(), model);
                            if (RemoteConfig.this.callback != null) {
                                RemoteConfig.this.callback.onResponse(model);
                            }
                        }
                        if (callback != null) {
                            callback.onResponse(model);
                        }
                    }

                    // Errors reach only the per-call callback, as null; the held config and the
                    // cache are left as they were.
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String body) {
                        onError(body);
                    }
                });
    }

    public void setCallback(JsonCallback callback) {
        this.callback = callback;
        if (callback != null && config != null) {
            callback.onResponse(config);
        }
    }
}
