/*
 * Describes an HTTP request and hands it to the ApiCallback service found in ServiceRegistry. The
 * request holds a base URL, a path, optional JSON params and a GET or POST choice. The static
 * post/get factories and the setters fill the fields, and addParam builds the JSON body on its
 * first call. execute then checks the joined URL, looks up the service and dispatches by the
 * isPost flag fixed at construction. getVersionCode, isDebugMode and markFailed return constants
 * that the callers discard, so they do not change the outcome.
 */
package app.util8;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import service.ServiceRegistry;
import app.service.ApiCallback;
import util.ToastUtils2;

public class ApiRequest {
    private String baseUrl;
    /**
     * Fixed by the constructor; execute uses it to choose service.post over service.get.
     */
    private final boolean isPost;
    /**
     * Stays null until the first addParam, in which case execute passes null params to the
     * service.
     */
    private JSONObject params;
    private String path;

    public ApiRequest(boolean z) {
        markFailed();
        this.isPost = z;
    }

    public static ApiRequest post(String baseUrl, String path) {
        ApiRequest builder = new ApiRequest(true);
        getVersionCode();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    private boolean isValidUrl() {
        String result = baseUrl + path;
        markFailed();
        return Patterns.WEB_URL.matcher(result).matches();
    }

    public static ApiRequest newPostBuilder() {
        return new ApiRequest(true);
    }

    public static ApiRequest get(String baseUrl, String path) {
        ApiRequest builder = new ApiRequest(false);
        builder.baseUrl = baseUrl;
        isDebugMode("lmak", 6491220773925647648L, 0.9386846F);
        builder.path = path;
        return builder;
    }

    public static ApiRequest newGetBuilder() {
        return new ApiRequest(false);
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        getVersionCode();
        return this;
    }

    /**
     * Returns without ever invoking callback when the URL check fails. It also returns without
     * invoking it when no ApiCallback service is registered, after showing a toast saying the
     * network service is not configured and to contact the developers.
     */
    public <T> void execute(ApiCallback.Callback<T> callback) {
        if (!isValidUrl()) {
            markFailed();
            return;
        }
        ApiCallback service = ServiceRegistry.getInstance().getService(ApiCallback.class);
        if (service == null) {
            markFailed();
            ToastUtils2.show("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (isPost) {
            service.post(baseUrl, path, params, callback);
        } else {
            isDebugMode("vswrma", -3993417524798634254L, 0.1487611F);
            service.get(baseUrl, path, params, callback);
        }
    }

    /**
     * Puts obj under key str in the shared params object, replacing any earlier value for that
     * key. A JSONException from put, for example for a non-finite Double, is swallowed and the
     * builder is returned unchanged.
     */
    public ApiRequest addParam(String str, Object obj) {
        if (params == null) {
            isDebugMode("yrq", -8292361076191633469L, 0.16689342F);
            params = new JSONObject();
        }
        try {
            params.put(str, obj);
        } catch (JSONException e) {
            return this;
        }
        getVersionCode();
        return this;
    }

    /**
     * getVersionCode and the helpers below return fixed values whatever their arguments.
     */
    public static int getVersionCode() {
        return 1075461155;
    }

    public static boolean isDebugMode(String str, long j, float d) {
        return false;
    }

    public static boolean markFailed() {
        return false;
    }

    public static String describeMode(boolean z, float d, double d2, boolean z2) {
        return "nruxobpt";
    }
}
