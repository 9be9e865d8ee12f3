/*
 * Runs each request on a pool of four threads and hands the result back on the main thread.
 * request builds the target from a base url, or ResourceConfig's path when there is none, plus the
 * path. call sends the request and returns the raw body. request then parses the body as a JSON
 * object and routes the result or the error to the matching listener. fetchData sends GET, while
 * postData and sendEvent both send POST and behave identically. Either listener may be null, and
 * that outcome is then dropped.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.error.NetworkError;
import app.network.error.ParseError;
import app.network.error.ServerError;
import app.util2.ResourceConfig;
import http.DensityUtil;
import http.NetworkResponse;

/**
 * HTTP client of the app's server. GET sends the params as a query, POST as a JSON body; the
 * answer is a JSON object handed to the listener on the main thread. A status outside 2xx gives a
 * ServerError with the response, a body that is no JSON object a ParseError, no answer at all a
 * NetworkError.
 */
public class ApiClient {
    /**
     * The single instance, shared by AdNetwork and every other caller.
     */
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * At most four requests run at once, and further ones wait in the executor's queue. This class
     * never shuts the pool down.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper, so both listeners always run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void fetchData(String url, String path, JSONObject params,
                          DensityUtil.ResponseListener<JSONObject> listener, DensityUtil.ErrorListener errorListener) {
        request(false, url, path, params, listener, errorListener);
    }

    public void postData(String url, String path, JSONObject params,
                         DensityUtil.ResponseListener<JSONObject> listener, DensityUtil.ErrorListener errorListener) {
        request(true, url, path, params, listener, errorListener);
    }

    public void sendEvent(String url, String path, JSONObject params,
                          DensityUtil.ResponseListener<JSONObject> listener, DensityUtil.ErrorListener errorListener) {
        request(true, url, path, params, listener, errorListener);
    }

    private void request(final boolean post, String url, String path, final JSONObject params,
                         final DensityUtil.ResponseListener<JSONObject> listener, final DensityUtil.ErrorListener errorListener) {
        // Without a base url the request goes to the main host.
        final String target = (url == null ? ResourceConfig.getPath() : url) + (path == null ? "" : path);
        // The base url and path are joined without a separator. Example: a null url with path
        // sdk/config gives ResourceConfig's path followed directly by sdk/config.
        executor.execute(() -> {
            JSONObject response = null;
            NetworkError error = null;
            try {
                // call returns bytes even for an empty body. An empty or non-object body then
                // fails JSON parsing and becomes a ParseError.
                response = new JSONObject(new String(call(post, target, params), StandardCharsets.UTF_8));
            } catch (NetworkError e) {
                error = e;
            } catch (JSONException e) {
                error = new ParseError(e);
            } catch (IOException | RuntimeException e) {
                // Everything else is wrapped as a plain NetworkError: timeouts, unknown hosts, a
                // malformed url, and any RuntimeException.
                error = new NetworkError(e);
            }
            // Copied into final locals so the main-thread lambda can capture them.
            final JSONObject result = response;
            final NetworkError failure = error;
            mainHandler.post(() -> {
                if (failure == null) {
                    if (listener != null) {
                        listener.onResponse(result);
                    }
                } else if (errorListener != null) {
                    errorListener.onErrorResponse(failure);
                }
            });
        });
    }

    private static byte[] call(boolean post, String target, JSONObject params) throws IOException, NetworkError {
        // A query is added only for GET with a non-empty params object. POST sends the params as
        // the body instead.
        if (!post && params != null && params.length() > 0) {
            // Example: target host/a?x=1 with params {b: "c d"} gives host/a?x=1&b=c+d, because
            // URLEncoder encodes a space as a plus sign. optString turns non-string values into
            // their text.
            StringBuilder query = new StringBuilder(target).append(target.contains("?") ? '&' : '?');
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(params.optString(key), "UTF-8"));
                if (keys.hasNext()) {
                    query.append('&');
                }
            }
            target = query.toString();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    // A null params still sends an empty JSON object as the body.
                    out.write((params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // From 400 up the body comes from the error stream, which can be null. readAll then
            // returns an empty array.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = readAll(in);
            // Example: a 304 reads the input stream and still fails here as a ServerError, while a
            // 201 passes.
            if (status < 200 || status > 299) {
                throw new ServerError(new NetworkResponse(status, body));
            }
            return body;
        } finally {
            // disconnect also runs when the status check throws, after the body has been read.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null stream yields an empty body rather than an error.
        if (in != null) {
            try (InputStream input = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return out.toByteArray();
    }
}
