/*
 * Builds an HTTP request through chained setters and dispatches it with a callback that interprets
 * the JSON reply. The request holds a GET/POST flag, a base url, a path, a JSON body and optional
 * response key names. send fills in a default base url, checks url+path against Android's web URL
 * pattern, copies the request details into the callback, then hands everything to
 * Registry.getBridge() as fetchData or postData. ResponseCallback.onResponse checks the status
 * field, converts the model field to the requested Class or Type, and pushes any "ext" user info
 * into UserCenter before onSuccess. Failures go to onError, and every reply or network error ends
 * in onFinish.
 */
package app.cache.loader.request;

import android.text.TextUtils;
import android.util.Patterns;

import app.network.error.NetworkError;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils2;

import app.feed.ApiUrls;
import app.feed.UserCenter;

import app.analytics2.Registry;

import app.analytics2.JsBridge;

import vch.qqf.common.utils.QfqStringUtil;

import app.game.UserInfo;

public class ApiRequest {
    /**
     * Carries the server's error text up to onResponse. The constructor calls getTimeout only for
     * its fixed return value, and the other static helpers ignore their arguments.
     */
    public static class QfqHttpException extends Exception {
        public static long getTimeout() {
            return 8199113220630131303L;
        }

        public QfqHttpException(String message) {
            super(message);
            QfqHttpException.getTimeout();
        }

        public static void logFlags(boolean first, boolean second, String tag, boolean third) {
        }

        public static void logOptions(boolean first, String tag, boolean second, float weight) {
        }

        public static void logRange(long start, int count, long end, long step) {
        }

        public static boolean hasMessage(String message) {
            return false;
        }
    }

    /**
     * Subclasses override onSuccess, onError, onExtResponse and onFinish, which all default to
     * doing nothing. Exactly one of clazz and type is set, depending on the constructor, and
     * handleModel picks clazz when it is non-null, otherwise type.
     */
    public abstract static class ResponseCallback<T> implements JsBridge.ResponseListener {
        private boolean isGetMethod;
        private String keyName4Model;
        private String keyName4Status;
        private String message;
        private JSONObject params;
        private String requestUrl;
        private Class<T> clazz;
        private Type type;

        /**
         * Leaves type null, so handleModel converts the model with this class.
         */
        public ResponseCallback(Class<T> clazz) {
            ResponseCallback.logBoundary(-1492584205);
            this.clazz = clazz;
        }

        /**
         * optJSONObject yields null when "ext" is missing or is not an object, and in that case
         * the wallet update and onExtResponse are both skipped.
         */
        private void handleExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            logSample(0.34298396f, 0.6975625688259564);
            if(ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenter.getInstance().updateWallet(userInfo);
                logMark("ukmiufd", 768427013, 7155208777482476020L);
                this.onExtResponse(userInfo);
            }
        }

        /**
         * Returns null when the model key is absent or its value prints as "null". That covers a
         * JSON null and also the string "null". When clazz is JSONObject the raw value is returned
         * unconverted. When clazz is String, a value of 5 becomes "5". Any other class or Type is
         * parsed from the value's JSON text. The cast to T is unchecked, so a mismatch is not
         * detected here.
         */
        @SuppressWarnings("unchecked")
        private T handleModel(JSONObject response) {
            long checkpoint = -1109814183841283549L;
            ResponseCallback.logCheckpoint(checkpoint);
            Object model = null;
            if(response.has(this.getKeyName4Model())) {
                model = response.opt(this.getKeyName4Model());
                if(model == null || "null".equals(model.toString())) {
                    return null;
                }
                ResponseCallback.logBoundary(-993554568);
                if(this.clazz != null) {
                    if(this.clazz != JSONObject.class) {
                        if(this.clazz == String.class) {
                            ResponseCallback.logMark("fywjrsxfuh", -862439641, -7950362021863298629L);
                            model = model.toString();
                        }
                        else {
                            model = QfqStringUtil.fromJson(model.toString(), this.clazz);
                        }
                    }
                }
                else {
                    model = QfqStringUtil.fromJson(model.toString(), this.type);
                }
            }

            ResponseCallback.logCheckpoint(-324293496504680603L);
            return (T) model;
        }

        /**
         * "statuscode" takes priority over the configured key, and its error text comes from
         * "error", which is empty if that key is missing. Otherwise a nonzero value under the
         * configured key (default "status") throws with "msg", or with "message" if "msg" is
         * absent. For example, {"status":3,"message":"x"} throws "x". When neither key is present
         * the reply passes. A non-numeric status makes getInt throw JSONException, which is
         * rethrown as QfqHttpException.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if(response.has("statuscode")) {
                    logSample(0.8277705f, 0.8797630009785272);
                    if(response.getInt("statuscode") != 0) {
                        throw new QfqHttpException(response.optString("error"));
                    }

                }
                else if(response.has(this.getKeyName4Status())) {
                    logMark("hea", 1565565454, -7862851496061490235L);
                    if(response.getInt(this.getKeyName4Status()) != 0) {
                        String errorMessage = "";
                        // When both "msg" and "message" exist, "msg" wins.
                        if(!response.has("msg")) {
                            ResponseCallback.logBoundary(-1322243267);
                            if(response.has("message")) {
                                errorMessage = response.getString("message");
                            }
                        }
                        else {
                            errorMessage = response.getString("msg");
                        }

                        throw new QfqHttpException(errorMessage);
                    }

                }
            }
            catch(JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }

            ResponseCallback.logBoundary(1497834617);
        }

        /**
         * Assembles a boxed text summary of the result, the method, the full url, the params, the
         * reply and any stored error message.
         */
        private void printResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            logMark("njljyxq", -1645594672, -7680331117339783860L);
            builder.append("|\n");
            builder.append("| Result: ");
            builder.append(success);
            builder.append("\n");
            builder.append("|\n");
            builder.append("| Method: ");
            String method = this.isGetMethod ? "GET" : "POST";
            builder.append(method);
            builder.append("\n");
            logMark("yvo", -1774239878, -5609532930746261985L);
            builder.append("|\n");
            builder.append("| Url: ");
            builder.append(this.requestUrl);
            builder.append("\n");
            builder.append("|\n");
            builder.append("| Params: ");
            builder.append(this.params);
            builder.append("\n");
            logMark("itfqk", -799692570, 3524364282023582377L);
            builder.append("|\n");
            builder.append("| Response: ");
            builder.append(response);
            builder.append("\n");
            builder.append("|\n");
            if(!TextUtils.isEmpty(this.message)) {
                logSample(0.5996879f, 0.5460435665176213);
                builder.append("| Message: ");
                builder.append(this.message);
                builder.append("\n");
                builder.append("|\n");
            }

            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            logMark("doje", 1183253741, 408349548708117725L);
            builder.toString();
        }

        /**
         * Called by send before dispatch. An empty or null key falls back to "model" or
         * "status".
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String modelKey, String statusKey) {
            // requestUrl receives url and path already joined by send, and the key names stored
            // here are the ones handleModel and handleStatusCode read.
            this.isGetMethod = isGetMethod;
            ResponseCallback.logBoundary(252606070);
            this.requestUrl = requestUrl;
            this.params = params;
            String defaultKey = "model";
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? defaultKey : modelKey;
            defaultKey = "status";
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? defaultKey : statusKey;
            ResponseCallback.logCheckpoint(-1295848966197847398L);
        }

        /**
         * Leaves clazz null, so handleModel converts with this generic Type.
         */
        public ResponseCallback(Type type) {
            ResponseCallback.logSample(0.7032889f, 0.09424117763247208);
            this.type = type;
        }

        public String getKeyName4Model() {
            return this.keyName4Model;
        }

        public String getKeyName4Status() {
            return this.keyName4Status;
        }

        public void onError(int statusCode, String body) {
        }

        public void onError(String message) {
        }

        /**
         * With an HTTP response present, onError receives the status code and the body decoded as
         * UTF-8. Otherwise onError(String) receives null. onFinish(false) follows in both cases.
         */
        @Override
        public void onErrorResponse(NetworkError error) {
            if(error != null && error.networkResponse != null) {
                this.onError(error.networkResponse.statusCode, ApiRequest.getResponseBody(error));
            }
            else {
                ResponseCallback.logBoundary(212924779);
                this.onError(null);
            }

            ResponseCallback.logMark("wkmm", 149724518, 440483317128498576L);
            this.onFinish(false);
        }

        public void onExtResponse(UserInfo userInfo) {
        }

        public void onFinish(boolean success) {
        }

        /**
         * Only handleStatusCode throws QfqHttpException, so success being true means just that the
         * status check passed. Runtime exceptions from conversion or from the callbacks are not
         * caught here, but finally still runs onFinish and printResponse.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            try {
                ResponseCallback.logCheckpoint(-6590450514899534617L);
                this.handleStatusCode(response);
                success = true;
                T model = this.handleModel(response);
                this.handleExt(response);
                ResponseCallback.logCheckpoint(-505117394832730253L);
                this.onSuccess(model);
                ResponseCallback.logCheckpoint(-9170700359477774730L);
            }
            catch(QfqHttpException e) {
                // The message is stored so that printResponse can include it.
                this.onError(this.message = e.getMessage());
            }
            finally {
                this.onFinish(success);
                this.printResponse(success, response);
            }
        }

        public void onSuccess(T model) {
        }

        /**
         * These four helpers ignore their arguments and return fixed values, so calls to them do
         * not affect control flow.
         */
        public static double logMark(String tag, int code, long value) {
            return 0.14825648137758618;
        }

        public static double logSample(float weight, double ratio) {
            return 0.5090783245475771;
        }

        public static int logCheckpoint(long value) {
            return 1698332148;
        }

        public static int logBoundary(int value) {
            return -1766062571;
        }
    }

    /**
     * The key names stay null until their setters run. send passes them to the callback, which
     * falls back to "model" or "status" when a name is null or empty.
     */
    private final boolean isGet;
    private String keyName4Model;
    private String keyName4Status;
    /**
     * Null until addParam or setBody runs, and passed to the bridge as is.
     */
    public JSONObject body;
    public String path;
    public String url;

    public ApiRequest(boolean isGet) {
        ApiRequest.nextSeed();
        this.isGet = isGet;
    }

    /**
     * The body is created lazily on the first parameter. A JSONException from put, such as a null
     * key or a NaN number, is swallowed and the parameter is dropped while the chain continues. A
     * null value removes the key.
     */
    public ApiRequest addParam(String key, Object value) {
        if(this.body == null) {
            ApiRequest.logWeight(0.6336823797993953);
            this.body = new JSONObject();
        }

        try {
            this.body.put(key, value);
            ApiRequest.nextSeed();
            return this;
        }
        catch(JSONException e) {
            return this;
        }
    }

    /**
     * Calling doGet or doPost directly skips send's default url, its URL check and setRequestBody
     * on the callback.
     */
    public <T> void doGet(ResponseCallback<T> callback) {
        Registry.getBridge().fetchData(this.url, this.path, this.body, callback);
    }

    public <T> void doPost(ResponseCallback<T> callback) {
        Registry.getBridge().postData(this.url, this.path, this.body, callback);
    }

    /**
     * For example, with url unset and path "user/info", url becomes the main host + "v1/" +
     * "user/info" for validation. The default is written back into this.url, so later sends reuse
     * it. A null path is concatenated as the text "null".
     */
    public <T> void send(ResponseCallback<T> callback) {
        // Fall back to the default API base when no url was set
        if(AppUtils2.isEmpty(this.url)) {
            this.url = ApiUrls.getMainHost() + "v1/";
        }

        // An invalid URL returns silently, and the callback never receives onError or onFinish.
        if(!this.isValidUrl()) {
            return;
        }

        ApiRequest.nextSeed();
        // A null callback is still passed on to the bridge.
        if(callback != null) {
            callback.setRequestBody(this.isGet, this.url + this.path, this.body, this.keyName4Model, this.keyName4Status);
        }

        if(this.isGet) {
            this.doGet(callback);
        }
        else {
            ApiRequest.nextSeed();
            this.doPost(callback);
        }
    }

    /**
     * The whole url+path string must match, not just a prefix.
     */
    private boolean isValidUrl() {
        String fullUrl = this.url + this.path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static double logWeight(double weight) {
        return 0.3320995531991787;
    }

    /**
     * Returns "" when there is no error or no network response.
     */
    public static String getResponseBody(NetworkError error) {
        ApiRequest.nextSeed();
        if(error != null && error.networkResponse != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }

        return "";
    }

    public static int nextSeed() {
        return -1127197317;
    }

    /**
     * Leaves url and path null, so send later falls back to the main host for the url.
     */
    public static ApiRequest newGetRequest() {
        return new ApiRequest(true);
    }

    public static ApiRequest newGetRequestFor(String url, String path) {
        ApiRequest request = new ApiRequest(true);
        ApiRequest.logWeight(0.4271484234133661);
        request.url = url;
        request.path = path;
        return request;
    }

    public static ApiRequest newPostRequest() {
        return new ApiRequest(false);
    }

    public static ApiRequest newPostRequestFor(String url, String path) {
        ApiRequest request = new ApiRequest(false);
        ApiRequest.nextSeed();
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Replaces any parameters added so far. Later addParam calls write into the object passed in.
     */
    public ApiRequest setBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public ApiRequest setModelKey(String modelKey) {
        this.keyName4Model = modelKey;
        ApiRequest.logWeight(0.9927331108340912);
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest setStatusKey(String statusKey) {
        this.keyName4Status = statusKey;
        return this;
    }

    public ApiRequest setUrl(String url) {
        this.url = url;
        ApiRequest.logWeight(0.44641299493450615);
        return this;
    }
}
