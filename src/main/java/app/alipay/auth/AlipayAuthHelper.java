/*
 * Links the user's Alipay account by getting an Alipay app id from the backend, running one of two
 * authorization flows, and posting the resulting auth code to a binding endpoint. The simple flow
 * hands an authorization URL to OpenAuthTask and reads the auth code from the returned Bundle. The
 * full flow builds a sorted, URL-encoded parameter string, has the backend sign it, appends the
 * signature, runs AuthTask.authV2 on a new thread and passes the result map to a main-thread
 * handler. The app id and pid are cached after the first successful fetch. The callback stored by
 * startAuth or startFullAuth is cleared by notifyCallback once it has been given a result, and
 * fullFlow tells fetchAndAuth which flow to resume.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.alipay.standin.AuthTask;
import app.alipay.standin.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AlipayAuthApi;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AlipayAuthApi {
    private final String tag = AlipayAuthHelper.class.getSimpleName();
    /**
     * Final receiver of the outcome; set by startAuth and startFullAuth and set back to null by
     * notifyCallback after it reports a result.
     */
    private AuthCallback callback;
    private QfqSdkInfo sdkInfo;
    /**
     * Cached after the first successful fetchAppId; while it is non-empty, later fetches answer at
     * once without a network request.
     */
    private String appId;
    private String pid;
    /**
     * Holds the unsigned sorted parameter string until the signature arrives, then the same string
     * with the sign appended, which is what authV2 receives.
     */
    private String authParams;
    /**
     * Chosen by the last start call, so fetchAndAuth resumes the same flow once the app id is
     * known.
     */
    private boolean fullFlow;

    private Handler sHandler;

    /**
     * Static, so it is shared by all helper instances and replaced on every signed run.
     */
    private static Runnable sAuthRunnable;

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Must be set before any fetch or auth call; without it fetchAppId fails with a message,
        // and startZfbAuth2 and bindAlipay2 only log and return.
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void fetchAppId(final Activity activity, String outTradeNo, final int price, final AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }

        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存在！！");
            }
            return;
        }

        // An empty or unset appId is the only case that reaches the network; a cached id goes
        // straight to the success branch at the bottom.
        if (TextUtils.isEmpty(appId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", sdkInfo.getAppId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loader.getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String error) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + error);
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                @Override
                public void onResponse(JSONObject response) {
                    JSONObject modelObj = null;
                    if (response != null) {
                        // optInt yields 0 when status is absent, so such a response is read the
                        // same as status 0.
                        int status = response.optInt("status");
                        if (status == 0) {
                            modelObj = response.optJSONObject("model");
                        }
                    }

                    if (modelObj != null) {
                        // optString gives an empty string for a missing key, so an absent aliPayId
                        // lands in the empty-id branch below while still overwriting the cached
                        // value.
                        appId = modelObj.optString("aliPayId");
                        pid = modelObj.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    @Override
    public void fetchAndAuth(final Activity activity, String outTradeNo, final int price) {
        // The lambda is given to fetchAppId, but the stored callback field is what the resumed
        // flow and notifyCallback use; fetchAppId reports success only with a non-empty appId, so
        // the start call made here takes its direct branch instead of fetching again.
        fetchAppId(activity, outTradeNo, price, (isSuccess, msg) -> {
            if (isSuccess) {
                if (fullFlow) {
                    startFullAuth(activity, outTradeNo, price, callback);
                } else {
                    startAuth(activity, outTradeNo, price, callback);
                }
            } else {
                notifyCallback(false, msg);
            }
        });
    }

    @Override
    public void startFullAuth(final Activity activity, String outTradeNo, final int price, final AuthCallback callback) {
        // Both fields are set before a possible fetch so that fetchAndAuth can pick this flow and
        // this callback once the app id arrives.
        this.fullFlow = true;
        this.callback = callback;

        if (TextUtils.isEmpty(appId)) {
            fetchAndAuth(activity, outTradeNo, price);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    /**
     * 支付宝授权，登录获取authCode
     *
     * @param activity 必须是activity的Context,作用为加载支付宝sdk授权核心业务流程
     * @param price 价格
     * @param callback 回调
     */
    @Override
    public void startAuth(final Activity activity, String outTradeNo, final int price, final AuthCallback callback) {
        this.callback = callback;
        this.fullFlow = false;

        if (TextUtils.isEmpty(appId)) {
            fetchAndAuth(activity, outTradeNo, price);
        } else {
            Map<String, String> params = new HashMap<>();
            // The cached appId is put into the URL without encoding.
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String bizId = "qfq_alipay_" + outTradeNo;
            // The result lambda routes every outcome through onAuthResult, which either binds the
            // auth code or reports a failure.
            new OpenAuthTask(activity).execute(
                    bizId,
                    OpenAuthTask.BizType.AccountAuth,
                    params,
                    (code, memo, result) -> onAuthResult(activity, code, memo, result),
                    false
            );
        }
    }

    /**
     * 签名并自动拉起支付宝
     *
     * @param activity 必须是activity的Context,作用为加载支付宝sdk授权核心业务流程
     */
    public void startZfbAuth2(final Activity activity, final AuthCallback callback) {
        // Unlike fetchAppId, these guards only log and return, so the callback receives no result.
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // A fresh request id becomes target_id, and true selects sign_type RSA2.
        Map<String,String> params = buildAuthParams(generateRequestId(), true);
        final String orderInfo = buildSignString(params);
        // Keeps the unsigned string in the field so the response handler can append the signature
        // to the exact text that was sent for signing.
        authParams = orderInfo;

        JSONObject reqParams = new JSONObject();
        try {
            reqParams.put("_appid", sdkInfo.getAppId());
            reqParams.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, "请求参数：" + reqParams.toString());
        loader.postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", reqParams, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + error);
                notifyCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                try {
                    int status = response.optInt("status");
                    if (status == 0) {
                        JSONObject model = response.optJSONObject("model");
                        // A missing model makes this call throw, and the catch below then routes
                        // to the error callback.
                        String sign = model.optString("sign");
                        if (TextUtils.isEmpty(sign)) {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyCallback(false, "支付宝签名为空");
                            return;
                        }

                        authParams = authParams + "&sign=" + sign;
                        Log.e(tag, "startZfbAuth()>> sign:" + authParams);

                        // The auth runs on its own thread, and its result map reaches the
                        // main-thread handler as a message with what 0.
                        sAuthRunnable = () -> {
                            AuthTask authTask = new AuthTask(activity);
                            Map<String, String> result = authTask.authV2(authParams, true);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            sHandler.sendMessage(msg);
                        };
                        new Thread(sAuthRunnable).start();
                    } else {
                        onErrorResponse("");// 走错误回调
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());// 走错误回调
                }
            }
        });

        // Each helper keeps its own handler, made anew for each run, so the result reaches the
        // helper that started the run even when another helper has started one since;
        // resultStatus 9000 with result_code 200 goes on to binding, 6001 is reported as a user
        // cancel, and an empty resultStatus reports nothing.
        sHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Each branch below calls notifyCallback or binds, so the stored callback gets at
                // most one result from this run.
                String resultCode = result.get("resultStatus");

                if (!TextUtils.isEmpty(resultCode)) {
                    String resultCodeInfo = result.get("result");
                    // 授权成功
                    if (resultCode.equals("9000")) {
                        String authCode = "";
                        String resultCo = "";
                        // Each item is matched by substring, and split("=")[1] takes the text
                        // between the first and second '='; result_code is tested first, so an
                        // item holding both names counts as the result code.
                        String[] strList = splitResultParams(resultCodeInfo);
                        for (String item : strList) {
                            if (item.contains("result_code")) {
                                resultCo = item.split("=")[1];
                            }else if (item.contains("auth_code")) {
                                authCode = item.split("=")[1];
                            }
                        }
                        // resultCo stays empty unless a result_code item was found, so a missing
                        // code is reported as a system error.
                        if (resultCo.equals("200")){
                            bindAlipay2(activity, authCode);
                        }else {
                            notifyCallback(false, "系统异常");
                        }
                    } else if (resultCode.equals("6001")) {
                        notifyCallback(false, "用户中途取消");
                    } else {
                        notifyCallback(false, "系统异常");
                    }
                }
            }
        };
    }

    //构造授权参数列表
    private Map<String, String> buildAuthParams(String scope, boolean rsa2) {

        // Always returns the same twelve keys; only app_id, pid and target_id change between
        // calls, and the scope argument becomes target_id while the scope key is fixed to kuaijie.
        Map<String, String> keyValues = new HashMap<>();
        // 支付宝分配给开发者的应用ID
        keyValues.put("app_id", appId);
        // 支付宝户ID
        keyValues.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        // 接口名称
        keyValues.put("apiname", "com.alipay.account.auth");
        // 接口名称
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        // 商户传递参数
        keyValues.put("target_id", scope);
        keyValues.put("halfScreenAuth", "true");
        //授权类型，AUTHACCOUNT：代表授权
        keyValues.put("auth_type", "AUTHACCOUNT");
        // 签名类型
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    //构造签名字符串
    private String buildSignString(Map<String, String> params) {
        // 对参数列表，按key值的字典排序
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys are sorted by String order, which gives apiname, app_id, app_name, auth_type,
        // biz_type, halfScreenAuth, method, pid, product_id, scope, sign_type, target_id for the
        // map built above.
        Collections.sort(keys);
        // 对参数值进行URLEncode
        StringBuilder builder = new StringBuilder();
        // Stops one short of the end so the last pair is added without a trailing '&'; the map
        // must have at least one key, because get(-1) throws on an empty one.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            builder.append(formatParam(key, params.get(key), true)).append("&");
        }
        // 最后的value值，不用后跟&
        String lastKey = keys.get(keys.size() - 1);
        builder.append(formatParam(lastKey, params.get(lastKey), true));
        return builder.toString();
    }

    private void onAuthResult(Activity activity, int code, String memo, Bundle result) {
        String bundleInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, memo, bundleToString(result));
        // 9000 takes the auth code from the returned Bundle and goes on to binding; 4001 is
        // reported as Alipay not being installed, and any other code as a general failure.
        if (code == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (code == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    private void bindAlipay2(Activity activity, String authCode) {
        // As in startZfbAuth2, these guards only log and return, so the callback receives no
        // result.
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loader.postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
                notifyCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response != null) {
                        // No callback means nothing to report, so the response is read only while
                        // one is still waiting.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                notifyCallback(true, "支付宝绑定成功");
                            } else {
                                // The failure message joins the numeric status and the server's
                                // msg text, for example status 3 with msg "x" gives "3：x".
                                notifyCallback(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * Lists each entry as key=>value on its own line, and gives the text "null" for a missing
     * Bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    private static String generateRequestId() {
        // Ten digits of month, day, hour, minute and second, followed by a random int; for example
        // "0314093005" plus "-123456789" is cut at fifteen characters to "0314093005-1234".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date d2 = new Date();
        String time = format.format(d2);
        time += new Random().nextInt();
        return time.substring(0, 15);
    }

    /**
     * Encodes the value as UTF-8 form data (a space becomes '+'); if the charset is reported
     * unsupported, the raw value is appended instead.
     */
    private String formatParam(String key, String value, boolean isEncode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        if (isEncode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    //解析授权结果
    private String[] splitResultParams(String resultCodeInfo) {
        // Drops the final character before splitting on '&', so "a=1&b=2X" yields "a=1" and "b=2".
        String content = resultCodeInfo.substring(0, resultCodeInfo.length() - 1);
        // 按照字段&拆分
        final String[] split = content.split("&");
        return split;
    }

    private void notifyCallback(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
            // Clearing the field makes later results for the same callback do nothing until a
            // start call stores a new one.
            callback = null;
        }
    }

}
