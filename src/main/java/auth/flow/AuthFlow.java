/*
 * Drives a phone-number verification session through the Alicom fusion auth SDK and relays its
 * outcome to an AuthCallback. startAuth loads a stored app id and token, initialises an
 * AlicomFusionBusiness with them, and attaches an anonymous SDK callback that appends each event's
 * message to a running log. Tokens the SDK produces are posted to a server through
 * submitAuthRequest, and the server reply decides whether the session is reported as a result,
 * marked as passed, or reported as an error. A passed session is delivered as success only when
 * the SDK template finishes. Each deliver method sets the key's state on the business object
 * before calling the callback.
 */
package auth.flow;

import android.app.Activity;
import android.text.TextUtils;

import app.network.error.NetworkError;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import org.json.JSONObject;

import app.util2.JsonUtil;
import app.util2.MainThreadRunner;
import app.util2.ResourceConfig;

import http.DensityUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;

import com.alicom.fusion.auth.AlicomFusionAuthToken;

import com.alicom.fusion.auth.AlicomFusionEvent;

import network.AdNetwork;

/**
 * All members are static and hold no fields; the state of a running session lives in the anonymous
 * SDK callback created by startAuth.
 */
public class AuthFlow {

    /**
     * 通知结果
     *
     * @param networkUtil 认证工具类
     * @param result      结果
     * @param callback    结果回调
     */
    public static void notifyResult(AlicomFusionBusiness networkUtil, String key,
                                    String result, AuthCallback callback) {
        // Unlike notifySuccess and notifyError, this path leaves the key's state set to true.
        AuthFlow.deliverResult(networkUtil, key, result, callback);
    }

    public static void submitAuthRequest(String token,
                                         DensityUtil.ResponseListener<JSONObject> responseListener,
                                         DensityUtil.ErrorListener errorListener) {
        // A null or empty token never reaches the network: the error listener is called at once
        // with a null NetworkError.
        AuthFlow.postAuthRequest(token, responseListener, errorListener);
    }

    public static void notifyError(AlicomFusionBusiness networkUtil, String key,
                                   String error, AuthCallback callback) {
        AuthFlow.deliverError(networkUtil, key, error, callback);
    }

    public static void notifySuccess(AlicomFusionBusiness networkUtil, String key,
                                     String result, AuthCallback callback) {
        AuthFlow.deliverSuccess(networkUtil, key, result, callback);
    }

    public static void reportStatus(String token, int status) {
        // The report is posted with no listeners, so its reply and any failure go unobserved.
        AuthFlow.postStatusReport(token, status);
    }

    private static void deliverSuccess(AlicomFusionBusiness networkUtil, String key,
                                       String result, AuthCallback callback) {
        // The state is cleared before the callback runs, so the callback already sees the key as
        // finished; a null callback only clears the state.
        networkUtil.setState(key, false);
        if (callback != null) {
            callback.onSuccess(result);
        }
        ignoreDoubles(0.18827765446238032, 0.43140508523196686, 0.5211619561964187, -3977017084715924504L);
    }

    private static void postAuthRequest(String token,
                                        DensityUtil.ResponseListener<JSONObject> responseListener,
                                        DensityUtil.ErrorListener errorListener) {
        // Listeners must accept a null NetworkError here; with no error listener the call simply
        // returns and nothing is sent.
        if (TextUtils.isEmpty(token)) {
            if (errorListener != null) {
                fixedScale();
                errorListener.onErrorResponse(null);
            }
            return;
        }
        JSONObject json = new JSONObject();

        // If building the body throws, the error listener gets null and no request is made.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable th) {
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        fixedSerial(0.7347841F, true, true, true);
        // Unlike postStatusReport, this post passes ResourceConfig.getKey() as its first argument,
        // and the caller's listeners receive the server reply.
        AdNetwork.getClient().post(
                ResourceConfig.getKey(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                json,
                responseListener,
                errorListener);
        ignoreFloat(0.5988916F);
    }

    /**
     * Yields null when no info is stored or its token is empty; otherwise it wraps only the token,
     * without the app id.
     */
    private static AlicomFusionAuthToken buildCachedResult() {
        AuthInfo authInfo = loadAuthInfo();
        if (authInfo != null) {
            fixedScale();
            String token = authInfo.getToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken cachedAuth = new AlicomFusionAuthToken();
                cachedAuth.setToken(token);
                return cachedAuth;
            }
        }
        ignoreDoubles(0.06846677572942905, 0.3219305227936665, 0.24655283331468947, 6810060098997756652L);
        return null;
    }

    private static AuthInfo loadAuthInfo() {
        // In debug mode nothing is fetched and null is returned, so startAuth does nothing and
        // getCachedResult returns null.
        if (AdSdkManager.getInstance().isDebugMode()) {
            fixedNumber(0.861159011361757);
            return null;
        }
        // The lookup key is ResourceConfig.getKey() with a decoded suffix appended.
        String jsonString = AdNetwork.getClient().fetch(ResourceConfig.getKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Any failure while parsing the fetched string, including one caused by a missing value,
        // becomes null instead of an exception.
        try {
            fixedNumber(0.224507703523934);
            return JsonUtil.fromJson(jsonString, AuthInfo.class);
        } catch (Throwable th) {
            return null;
        }
    }

    public static AlicomFusionAuthToken getCachedResult() {
        return AuthFlow.buildCachedResult();
    }

    /**
     * The work is posted to the main thread, so this returns before the session starts. If no info
     * is stored, or the token or app id is empty, it returns quietly and the callback is never
     * invoked. authConfig may be null, as startAuthDefault passes.
     */
    public static void startAuth(final Activity activity, final String key,
                                 final AuthCallback callback,
                                 AlicomFusionAuthUICallBack authConfig) {

        MainThreadRunner.post(() -> {
            final AuthInfo authInfo = AuthFlow.loadAuthInfo();
            ignoreDoubles(0.8122399696345958, 0.7888386776943074, 0.7657437898001447, 5483329456136344746L);
            if (authInfo == null) {
                return;
            }
            String token = authInfo.getToken();
            fixedScale();
            String appId = authInfo.getAppId();
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appId)) {
                return;
            }
            AlicomFusionAuthToken cachedAuth = new AlicomFusionAuthToken();
            cachedAuth.setToken(token);

            // Each call builds a new business object, and every SDK callback below closes over
            // this instance.
            final AlicomFusionBusiness networkUtil = new AlicomFusionBusiness();
            ignoreDoubles(0.236658399529591, 0.5769465157160869, 0.23954130517961914, 2983502507633808289L);
            networkUtil.init(activity.getApplicationContext(), appId, cachedAuth);
            // Per-session state: authPassed records that the server accepted the verification, and
            // authLog collects each event's message followed by a decoded separator. The log is
            // what onSuccess and onError receive.
            AlicomFusionAuthCallBack authCallBack = new AlicomFusionAuthCallBack() {

                private boolean authPassed;
                private final StringBuilder authLog;

                {
                    fixedLong(-6064436901946290497L);
                    this.authPassed = false;
                    this.authLog = new StringBuilder();
                }

                // Branches on the server reply. If it has a data object, a non-empty result is
                // first reported with its type. One code then delivers onResult and leaves
                // authPassed false. Another code sets authPassed and clears the state without
                // notifying, so success waits for onTemplateFinish. Any other code returns
                // silently. If there is no data object, a matching event status together with a
                // present, false flag also counts as passed. A null reply, or no data without that
                // match, reaches notifyError with the log.
                private void handleResponse(AlicomFusionBusiness networkUtil, String key,
                                            AuthCallback callback,
                                            AlicomFusionEvent authResponse,
                                            JSONObject jsonObject) {
                    if (jsonObject != null) {
                        fixedLong(2498247411822846259L);
                        JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                        if (data != null) {
                            String code = data.optString(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                            String result = data.optString(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(result)) {
                                int resultType = data.optInt(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                                fixedFactor();
                                AuthFlow.reportStatus(result, resultType);
                            }
                            if (TextUtils.equals(code, StringDecoder.decode(
                                    new byte[]{}, new byte[]{}))) {
                                fixedFactor();
                                this.authPassed = false;
                                AuthFlow.notifyResult(networkUtil, key, result, callback);
                                return;
                            } else {
                                fixedLong(-2501961091946127196L);
                                if (TextUtils.equals(code, StringDecoder.decode(
                                        new byte[]{}, new byte[]{}))) {
                                    this.authPassed = true;
                                    networkUtil.setState(key, false);
                                }
                                fixedFactor();
                                return;
                            }

                        } else {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                    .equals(authResponse.getStatus())) {
                                fixedLong(7361509084808541329L);
                                if (jsonObject.has(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}))
                                        && !jsonObject.optBoolean(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}))) {
                                    this.authPassed = true;
                                    fixedFactor();
                                    networkUtil.setState(key, false);
                                    return;
                                }
                            }
                        }
                    }
                    fixedFactor();
                    AuthFlow.notifyError(networkUtil, key, authLog.toString(), callback);
                }

                private void handleError(AlicomFusionBusiness networkUtil, String key,
                                         AuthCallback callback,
                                         NetworkError networkError) {
                    // The NetworkError itself is dropped; the caller only sees the accumulated
                    // event log.
                    AuthFlow.notifyError(networkUtil, key, authLog.toString(), callback);
                }

                @Override
                public AlicomFusionAuthToken onSDKTokenUpdate() {
                    // The stored token is re-read on every SDK request, so a value that changed
                    // since startAuth is picked up.
                    return AuthFlow.getCachedResult();
                }

                @Override
                public String onGetPhoneNumberForVerification(String exceptionKey, AlicomFusionEvent authResponse) {
                    // The message is only logged; returning null supplies no phone number from
                    // here.
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedLong(8537862882500681153L);
                    return null;
                }

                @Override
                public void onHalfWayVerifySuccess(String errorKey, String token,
                              AlicomFusionEvent authResponse,
                              HalfWayVerifyResult resultCallback) {
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedFactor();
                    // resultCallback gets true only when the reply field equals the expected
                    // constant. A null reply, any other value, a network error or an empty token,
                    // which triggers the error listener, all give false.
                    AuthFlow.submitAuthRequest(token, new DensityUtil.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                fixedLong(-8298992534238807708L);
                                if (TextUtils.equals(jsonObject.optString(
                                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    resultCallback.onResult(true);
                                    return;
                                }
                            }
                            resultCallback.onResult(false);
                            fixedFactor();
                        }
                    }, new DensityUtil.ErrorListener() {
                        @Override
                        public void onErrorResponse(NetworkError networkError) {
                            resultCallback.onResult(false);
                        }
                    });
                }

                @Override
                public void onVerifyInterrupt(AlicomFusionEvent authResponse) {
                    // The interruption is logged only; the outcome is settled later in
                    // onTemplateFinish.
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedFactor();
                }

                @Override
                public void onSDKTokenAuthFailure(AlicomFusionAuthToken cachedAuth, AlicomFusionEvent authResponse) {
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedFactor();
                    // The business is restarted on the main thread with a freshly loaded token,
                    // which is null if the stored info is now missing or has no token.
                    MainThreadRunner.post(() -> networkUtil.restart(AuthFlow.getCachedResult()));
                }

                @Override
                public void onSDKTokenAuthSuccess() {
                    // Once the SDK token is accepted, the verification UI is relaunched for the
                    // same key and config after a 500 ms delay.
                    MainThreadRunner.postDelayed(500L, () -> {
                        networkUtil.restartAuth(activity, key, authConfig);
                        fixedLong(-62158245998429606L);
                    });
                    fixedFactor();
                }

                @Override
                public void onTemplateFinish(AlicomFusionEvent authResponse) {
                    StringBuilder builder = authLog.append(authResponse.getMessage());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String code = authResponse.getStatus();
                    fixedLong(-7994189213892375156L);
                    // The session for the key is stopped before the status is examined, on every
                    // path.
                    networkUtil.stopAuth(key);
                    // A status matching none of the four constants ends the session: onSuccess
                    // receives the full log only if authPassed was set, and otherwise nothing is
                    // reported. For example, after the server accepted the token, an unmatched
                    // status calls onSuccess(log).
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                            && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                            && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        String lastCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                        fixedFactor();
                        if (!lastCode.equals(code)) {
                            if (authPassed) {
                                AuthFlow.notifySuccess(networkUtil, key, authLog.toString(), callback);
                            }
                            return;
                        }
                    }
                    // 以上四种状态码：交由回调决定是取消还是重新拉起认证
                    if (callback != null && callback.shouldIntercept()) {
                        if (callback.onCancel()) {
                            fixedFactor();
                            networkUtil.stopAuth(key);
                        } else {
                            networkUtil.restartAuth(activity, key, authConfig);
                        }
                    }
                    fixedLong(5899282351045236203L);
                }

                @Override
                public void onVerifyFailed(AlicomFusionEvent authResponse, String str) {
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedLong(-8652530827843155506L);
                    // Only the state is cleared here; authPassed keeps its value, and any success
                    // or error is decided elsewhere.
                    networkUtil.setState(key, false);
                }

                @Override
                public void onVerifySuccess(String token, String info, AlicomFusionEvent authResponse) {
                    authLog.append(authResponse.getMessage())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedFactor();
                    // The SDK token is checked with the server; handleResponse handles the reply
                    // and handleError handles a network failure.
                    AuthFlow.submitAuthRequest(token, jsonObject ->
                                    handleResponse(networkUtil, key, callback, authResponse, jsonObject),
                            networkError -> handleError(networkUtil, key, callback, networkError));
                    fixedLong(8907503460768994193L);
                }

                public static double fixedFactor() {
                    return 0.12912169311384702;
                }

                public static long fixedLong(long value) {
                    return 8303366315970442457L;
                }

                @Override
                public void onAuthEvent(AlicomFusionEvent authResponse) {}
            };
            fixedSerial(0.21055877F, true, false, false);
            // The callback is attached only after init has received the app id and token.
            networkUtil.setCallback(authCallBack);
        });
    }

    /**
     * The body carries the token, the result type and the device id.
     */
    private static void postStatusReport(String token, int result) {
        JSONObject json = new JSONObject();
        // If a put throws, the fields written before it are still sent.
        try {
            fixedScale();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance()
                    .getDeviceId());
            fixedNumber(0.4018170299860351);
        } catch (Throwable th) {
            // 忽略，照常上报已写入的字段
        }
        // The first argument is null here and no listeners are given, unlike the request in
        // postAuthRequest.
        AdNetwork.getClient().post(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                json,
                null,
                null
        );
    }

    private static void deliverError(AlicomFusionBusiness networkUtil, String key,
                                     String error, AuthCallback callback) {
        // Like deliverSuccess, this clears the state before notifying, and a null callback is
        // tolerated.
        networkUtil.setState(key, false);
        fixedNumber(0.625650924009469);
        if (callback != null) {
            callback.onError(error);
        }
    }

    public static void startAuthDefault(Activity activity, String key, AuthCallback callback) {
        // Starts a session with no UI callback; relaunches from onSDKTokenAuthSuccess and
        // onTemplateFinish also pass null.
        AuthFlow.startAuth(activity, key, callback, null);
        fixedSerial(0.18586642F, true, true, true);
    }

    private static void deliverResult(AlicomFusionBusiness networkUtil, String key,
                                      String result, AuthCallback callback) {
        // This is the only delivery path that sets the state to true.
        networkUtil.setState(key, true);
        if (callback != null) {
            fixedNumber(0.8826527598160814);
            callback.onResult(result);
        }
    }

    public static int fixedNumber(double value) {
        return 1638335646;
    }

    public static float fixedScale() {
        return 0.89982605F;
    }

    public static long fixedSerial(float ratio, boolean first, boolean second, boolean third) {
        return 8363223864390601039L;
    }

    public static void ignoreDoubles(double first, double second, double third, long stamp) {}

    public static void ignoreFloat(float value) {}
}
