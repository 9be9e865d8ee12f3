/*
 * Wraps ApiClient for the ad SDK's endpoints and adds blocking HttpURLConnection calls for callers
 * that need text back at once. The async methods differ only in path, verb and body. sdk/register
 * and the generic post send JSON with POST, sdk/log goes through sendEvent, and sdk/action and
 * sdk/config use GET. Each passes a null base url, so ApiClient takes the host from
 * ResourceConfig. The blocking methods all go through call, which holds the calling thread until
 * the answer arrives. It returns the body as UTF-8 text or null.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import android.app.Activity;

import app.sdk.core.data.model.device.BaseDeviceInfo;
import app.seed.Callback;
import app.util.NotificationHelper;
import http.DensityUtil;

/**
 * Client of the ad SDK's side of the app's server: device register (answers the ad config),
 * logs and events, the remote action, and the blocking calls of web pages and preset downloads.
 * Requests without a base url go to the main host (see ApiClient).
 */
public class AdNetwork {
    /**
     * The single instance, returned by both getInstance and getClient.
     */
    private static final AdNetwork INSTANCE = new AdNetwork();

    public static AdNetwork getInstance() {
        return INSTANCE;
    }

    public static AdNetwork getClient() {
        return INSTANCE;
    }

    public void post(String path, JSONObject json, DensityUtil.ResponseListener<JSONObject> listener,
                     DensityUtil.ErrorListener errorListener) {
        post(null, path, json, listener, errorListener);
    }

    public void post(String url, String path, JSONObject json, DensityUtil.ResponseListener<JSONObject> listener,
                     DensityUtil.ErrorListener errorListener) {
        ApiClient.getInstance().postData(url, path, json, listener, errorListener);
    }

    /** Uploads one log or event model. */
    public void send(BaseDeviceInfo model, DensityUtil.ResponseListener<JSONObject> listener,
                     DensityUtil.ErrorListener errorListener) {
        ApiClient.getInstance().sendEvent(null, "sdk/log", model.toJsonObj(), listener, errorListener);
    }

    /** Registers the device; the answer is the ad config. */
    public void register(BaseDeviceInfo deviceInfo, DensityUtil.ResponseListener<JSONObject> listener,
                         DensityUtil.ErrorListener errorListener) {
        ApiClient.getInstance().postData(null, "sdk/register", deviceInfo.toJsonObj(), listener, errorListener);
    }

    /** Asks for the action the server wants run; the listener gets it when there is one. */
    public void setOnResult(final DensityUtil.ResponseListener<JSONObject> listener) {
        // No error listener is passed, so a failed request is dropped silently. An answer without
        // a model object never reaches the listener either.
        ApiClient.getInstance().fetchData(null, "sdk/action", null, response -> {
            JSONObject action = response.optJSONObject("model");
            if (action != null && listener != null) {
                listener.onResponse(action);
            }
        }, null);
    }

    /** Asks for the ad SDK's config (it carries the server time). */
    public void requestConfig(DensityUtil.ResponseListener<JSONObject> listener, DensityUtil.ErrorListener errorListener) {
        ApiClient.getInstance().fetchData(null, "sdk/config", null, listener, errorListener);
    }

    /** Answers whether the app may notify (the check-in reminders need it); asks nothing of the user. */
    public void request(Activity activity, Callback callback) {
        // Only reads the notification setting. The callback gets true with CODE_ONE or false with
        // CODE_ZERO, always with an empty message.
        boolean enabled = NotificationHelper.areNotificationsEnabled2(activity);
        callback.onResult(enabled, enabled ? Callback.CODE_ONE : Callback.CODE_ZERO, "");
    }

    // Blocking calls: the answer body as text, or null when the call fails.

    public String get(String url) {
        return call(url, null);
    }

    public String post(String url, String params) {
        // A null params still makes a POST with an empty body, because call treats any non-null
        // body as POST.
        return call(url, params == null ? "" : params);
    }

    public String fetch(String url, JSONObject params) {
        // Unlike post, a null params here results in a GET.
        return call(url, params == null ? null : params.toString());
    }

    public String download(String url) {
        // Behaves the same as get: the whole body comes back in memory as a UTF-8 string.
        return call(url, null);
    }

    private static String call(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Connecting and each read wait at most ten seconds. The read timeout applies to
                // each blocking read, not to the whole transfer.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // Any non-2xx status returns null without reading the body. Example: 404 / 100 is
                // 4, so it fails. 204 / 100 is 2, so it passes and yields an empty string.
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream. The loop also stops if a read
                    // returns 0.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // Decodes as UTF-8 whatever charset the response declares.
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
