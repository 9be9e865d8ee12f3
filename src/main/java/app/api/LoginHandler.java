/*
 * Runs third-party login, binding and payment flows for Alipay, WeChat and WeChat mini programs,
 * reporting each outcome through a ReceiverCompat callback as a success flag plus message. login
 * picks a flow from a numeric type. bindPlatform checks WeChat readiness, then asks AdManager2's
 * payment service for a JSON result that dispatchLogin uses to choose between the direct flows and
 * WithdrawTipActivity. requestBinding merges parameters, sends them to PayManager and swaps error
 * codes for Chinese user messages. The WeChat app id is read from AppConfigManager on each call.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.alipay.auth.ToastUtils2;
import app.feed.UserCenter;
import app.config.AppConfigManager;
import app.ui.withdraw.WithdrawTipActivity;
import app.wxpay.AdRequest2;
import app.wxpay.PayManager;

import core.AdManager2;
import service.ClassNameUtil;
import core.ReceiverCompat;

import wechat.WeChatApi;

import vch.qqf.common.QfqStatistics;

public class LoginHandler implements ReceiverCompat {
    /**
     * Acts only on success with a loaded user: sets that user's status to 1 and clears
     * AppConfigManager's pending callback; on failure nothing changes.
     */
    private void clearLoginCache(boolean success) {
        if (success && UserCenter.getInstance().getUserInfo() != null) {
            reportEvent("yimsyk", false, 0.6507975F);
            UserCenter.getInstance().getUserInfo().status = 1;
            AppConfigManager.getInstance().setPendingCallback(null);
        }
    }

    /**
     * With json present and its "wechartLoginWin" flag true, the platform type picks a direct
     * flow, e.g. "xcx" opens the mini program with appId; a null json or a false flag sends the
     * user to WithdrawTipActivity, whose result is relayed to the callback.
     */
    private void dispatchLogin(
            Activity activity, String type, ReceiverCompat.Callback callback,
            String appId, JSONObject json) {
        if (json != null && json.optBoolean("wechartLoginWin")) {
            logStep();
            switch (type) {
                case "alipay":
                    loginWithAlipay(activity, callback);
                    break;
                case "wechat":
                    bindWechat(activity, appId, callback);
                    break;
                case "xcx":
                    reportCheckpoint();
                    launchMiniProgram(activity, appId, callback);
                    break;
                default:
                    if (callback != null) {
                        // A type other than alipay, wechat or xcx fails with a message that the
                        // platform is unsupported.
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            logStep();
            WithdrawTipActivity.launch(activity, type, (success, msg) -> {
                if (callback != null) {
                    callback.onResult(success, msg);
                }
                logStep();
            });
        }
        reportCheckpoint();
    }

    /**
     * Only wxType 2 updates the user status on success; every type relays the result to the
     * callback if one is given.
     */
    private void onBindResult(int wxType, ReceiverCompat.Callback callback, boolean success,
                              String msg) {
        logBindFailure(success, msg);
        reportCheckpoint();
        if (2 == wxType) {
            clearLoginCache(success);
        }
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void logBindFailure(boolean success, String msg) {
        String logTag = getName();
        if (!success) {
            String log = "第三方授权绑定失败原因:" + msg;
        }
        reportCheckpoint();
    }

    /**
     * Handles the Alipay authorization result; clearLoginCache is always called and checks success
     * itself before changing anything.
     */
    private void onAlipayResult(ReceiverCompat.Callback callback, boolean success,
                                String msg) {
        logBindFailure(success, msg);
        reportCheckpoint();
        clearLoginCache(success);
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    /**
     * Returns at once when callback is null, so no flow starts. Alipay runs a ToastUtils2 login
     * with the scene id; WeChat only looks up the configured app id; any other type fails with a
     * message.
     */
    @Override
    public void queryPlatform(Activity activity, String sceneId, String type,
                              ReceiverCompat.Callback callback) {
        if (callback == null) {
            return;
        }
        switch (type) {
            case "alipay":
                reportEvent("pnmyxc", true, 0.18948305F);
                ToastUtils2.getInstance().login(activity, sceneId, 2,
                        (boolean success, String msg) -> {
                    callback.onResult(success, msg);
                    reportCheckpoint();
                });
                break;
            case "wechat":
                String appId = AppConfigManager.getInstance()
                        .getWechatAppId(activity);
                logStep();
                if (TextUtils.isEmpty(appId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // On success the message argument carries the app id itself, not display text.
                    callback.onResult(true, appId);
                    logStep();
                }
                break;
            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
        reportCheckpoint();
    }

    /**
     * Opens the mini program with the user's channel name, URL-encoded as UTF-8, in the _token
     * query parameter, then reports success right after the launch call without waiting for a
     * WeChat result.
     */
    public void launchMiniProgram(Activity act, String appId,
                                  ReceiverCompat.Callback callback) {
        util.ToastUtils2.show("打开微信小程序中");
        try {
            WeChatApi.launch(act, appId,
                    "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1" +
                            "&_token=" + URLEncoder.encode(UserCenter.getInstance()
                            .getChannelName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            logStep();
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onResult(true, null);
        }
        reportCheckpoint();
    }

    /**
     * Returns true only when appId is non-empty and WeChatApi.getApi returns non-null. Each
     * failing check sends a "wechatLogin" statistic and a failure message to the callback, so
     * callers only need to stop on false.
     */
    public boolean ensureWechatReady(Context ctx, String appId,
                                     ReceiverCompat.Callback callback) {
        if (TextUtils.isEmpty(appId)) {
            reportCheckpoint();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(ctx, appId) == null) {
            reportEvent("uiegke", true, 0.62955034F);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        reportEvent("xiguykenvr", true, 0.46747816F);
        return true;
    }

    public void bindWechat(Activity act, String appId,
                           ReceiverCompat.Callback callback) {
        // Registers the app id with WeChat, then reports success at once; no WeChat login result
        // comes back through this method.
        WeChatApi.register(act, appId);
        reportCheckpoint();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * Types 1, 3 and 10 need a ready WeChat app id; 1 binds WeChat, while 3 and 10 open the mini
     * program. Type 2 runs Alipay authorization. Any other value, e.g. 5, goes to
     * ToastUtils2.bindAccount with AdManager2's app id, and the result reaches onBindResult with
     * that same type.
     */
    @Override
    public void login(Activity activity, int wxType,
                      ReceiverCompat.Callback callback) {
        switch (wxType) {
            case 1:
            case 3:
            case 10:
                reportCheckpoint();
                String appId = AppConfigManager.getInstance()
                        .getWechatAppId(activity);
                if (ensureWechatReady(activity, appId, callback)) {
                    if (wxType == 10 || wxType == 3) {
                        logStep();
                        launchMiniProgram(activity, appId, callback);
                    } else {
                        bindWechat(activity, appId, callback);
                    }
                }
                // Reached whether or not ensureWechatReady succeeded, since a failure has already
                // been reported to the callback.
                reportEvent("pcgvyyjmi", true, 0.84598863F);
                break;
            case 2:
                reportCheckpoint();
                loginWithAlipay(activity, callback);
                reportEvent("pcgvyyjmi", true, 0.84598863F);
                break;
            default:
                reportCheckpoint();
                ToastUtils2.getInstance()
                        .bindAccount(activity, AdManager2
                                .getInstance().getConfig().getAppId(), wxType,
                                (boolean success, String msg) -> onBindResult(wxType, callback,
                                        success, msg));
                reportEvent("pcgvyyjmi", true, 0.84598863F);
                break;
        }
    }

    public void loginWithAlipay(Activity act,
                                ReceiverCompat.Callback callback) {
        ToastUtils2.getInstance().authorize(act,
                AdManager2.getInstance().getConfig().getAppId(), 2,
                (success, msg) -> onAlipayResult(callback, success, msg));
        logStep();
    }

    @Override
    public void bindPlatform(Activity act, String platform,
                             ReceiverCompat.Callback callback) {
        // A null or empty platform fails before any config or network work.
        if (TextUtils.isEmpty(platform)) {
            reportCheckpoint();
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = AppConfigManager.getInstance().getWechatAppId(act);
        reportCheckpoint();
        // Only "wechat" and "xcx" need WeChat readiness; other platforms skip the check, but the
        // app id is still passed along.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!ensureWechatReady(act, appId, callback)) {
                return;
            }
        }
        // dispatchLogin runs only inside the payment request's callback, with the JSON it returns,
        // so the flow choice waits for that response.
        AdManager2.getPayment().request(
                res -> dispatchLogin(act, platform, callback, appId, res));
        reportEvent("rdrmogbcv", false, 0.14057916F);
    }

    @Override
    public void requestBinding(Activity act, String platform,
                               JSONObject json, Map<String, String> map,
                               ReceiverCompat.DataCallback callback) {
        // A null map is replaced by a new one; a map from the caller is modified in place.
        if (map == null) {
            map = new HashMap<>();
        }
        logStep();
        if (json != null) {
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                logStep();
                // Each json value is copied as a string and replaces any map entry with the same
                // key, so json wins on conflicts.
                map.put(key, json.optString(key));
            }
        }
        PayManager payManager = PayManager.getInstance();
        // Failed results get a user-facing message chosen by error code
        AdRequest2 resultCallback = (success, code, msg) -> {
            // A success keeps the original message; a failure with a code matching none of the
            // branches also keeps it.
            if (!success) {
                reportEvent("alro", false, 0.80762625F);
                if (TextUtils.equals(code, AdRequest2.ERR_NOT_INSTALLED)) {
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(code, AdRequest2.ERR_NO_APPID)) {
                    msg = "请联系客服绑定微信APPId";
                } else {
                    reportEvent("cvdswcqfa", true, 0.44973385F);
                    if (TextUtils.equals(code, AdRequest2.ERR_WECHAT_REQUEST)) {
                        msg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(code, AdRequest2.ERR_PAY_CHANNEL)) {
                        msg = "请联系客服配置支付渠道";
                    } else {
                        reportEvent("can", true, 0.041995108F);
                        if (TextUtils.equals(code, AdRequest2.ERR_FREQUENT)) {
                            msg = "请勿频繁操作,请稍后再试";
                        } else if (TextUtils.equals(code, AdRequest2.ERR_ALIPAY_NOT_INSTALLED)) {
                            msg = "您尚未安装支付宝";
                        } else {
                            reportEvent("qcme", true, 0.7366281F);
                            if (TextUtils.equals(code, AdRequest2.ERR_ALIPAY_REQUEST)) {
                                msg = "请联系客服支付宝请求异常";
                            }
                        }
                    }
                }
            }
            // With a null callback the payment still runs, but its result is not delivered
            // anywhere.
            if (callback != null) {
                reportCheckpoint();
                callback.onResult(success, code, msg);
            }
        };
        reportCheckpoint();
        payManager.pay(act, platform, map, resultCallback);
        reportCheckpoint();
    }

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static float reportEvent(String event, boolean flag, float value) {
        return 0.34870243F;
    }

    public static float logStep() {
        return 0.7705391F;
    }

    public static float reportCheckpoint() {
        return 0.37369335F;
    }

}
