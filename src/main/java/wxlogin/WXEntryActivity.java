/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent build an IWXAPI from the
 * app id in TabManager's navigation config and pass the current intent to handleIntent, with this
 * activity as handler. onResp branches on response type. An auth result's code goes to the
 * backend's WeiXin/GetUserInfo endpoint, and handleUserInfo then stores or clears the openid in
 * preferences. It reports the outcome as a login when AppConfigManager has a login pending,
 * otherwise as a WeChat bind. Share results go out as a local broadcast. A mini-program return
 * refetches the user, updates the bound flag and relaunches the app. Every onResp branch finishes
 * the activity.
 */
package wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.util.ToastUtil;

import app.navigation.TabManager;

import auth.NetworkClient;
import wechat.WeChatApi;

import app.feed.ApiUrls;
import app.feed.UserCenter;
import app.feed.UserInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.config.AppConfigManager;
import app.cache.loader.request.ApiRequest;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Sends SHARE_RESULT as 1 for success or 0 for failure; only receivers registered with
     * LocalBroadcastManager in this process see it.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        mark("nwu");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void handleWxIntent() {
        // Without a navigation config there is no WeChat app id, so the activity closes without
        // handling the intent.
        if (TabManager.getInstance().getNavigationConfig() == null) {
            acceptMarker(180674437360020568L);
            finish();
            return;
        }
        IWXAPI wxApi = WeChatApi.createApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        mark("jjqahii");
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    /**
     * On success it stores the openid and the raw JSON detail. On failure it removes both keys and
     * the bind-success flag, so later readers see no stale login.
     */
    private void saveLoginInfo(boolean success, String openId, String detail) {
        if (success) {
            checkMarker(-6387774677805422569L);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detail);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
            return;
        }
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
        mixMarkers(714433952, 931967831);
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mark("ievxj");
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        acceptMarker(-2124306569808608457L);
        // handleWxIntent reads getIntent(), so the new intent must be stored first or the previous
        // one would be handled again.
        setIntent(intent);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
        checkMarker(-1020093311560546821L);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String message;
        int type = baseResp.getType();
        String respInfo = "rsp type:" + type + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        mark("wysisbps");
        switch (type) {
            // auth (SendAuth)
            case 1:
                mark("emx");
                message = "";
                // These are the SDK's auth codes: −4 denied, −2 cancelled, 0 success. Any other
                // code leaves message empty, so no toast is shown before finishing.
                switch (baseResp.errCode) {
                    case -4:
                        message = "登陆被拒绝";
                        onAuthDenied();
                        mixMarkers(-1255603360, -1846428514);
                        break;
                    case -2:
                        message = "登陆取消";
                        onAuthCancelled();
                        mark("aesnemwlhu");
                        break;
                    case 0:
                        // The POST runs asynchronously and usually completes after finish() below.
                        // Its handlers therefore use the application context, which stays valid
                        // after this activity is gone.
                        if (baseResp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) baseResp).code;
                            acceptMarker(-8643193880106908501L);
                            ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "WeiXin/GetUserInfo").addParam("code", code)
                                    .addParam("appId", AppConfigManager.getInstance().getConfig().getAppId())
                                    .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                                @Override
                                public void onSuccess(JSONObject object) {
                                    WXEntryActivity.this.handleUserInfo(object);
                                }

                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                    record(-163448970, 259524115, 4727992865467370045L);
                                    WXEntryActivity.this.onAuthFailed(error);
                                }

                                public static void report(int i) {}

                                public static void record(int i, int i1, long l) {}

                                public static float ratio() {
                                    return 0.80280703F;
                                }

                                public static boolean compare(double d, float f) {
                                    return false;
                                }

                                public static float scale() {
                                    return 0.27907914F;
                                }
                            });
                            mixMarkers(421042758, 1170688880);
                        }
                        message = "";
                        break;
                }
                mark("byocnoikk");
                // Success leaves message empty, so a toast appears only for a denied or cancelled
                // login.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(getApplicationContext(), message);
                }
                finish();
                return;
            // share (SendMessageToWX)
            case 2:
                // Any non-zero code, including a user cancel, counts as a failed share and
                // broadcasts 0.
                if (baseResp.errCode != 0) {
                    weighMarker("ndtnbax");
                    sendShareResult(0);
                    finish();
                    break;
                } else {
                    checkMarker(-5715781253553687976L);
                    sendShareResult(1);
                    finish();
                    return;
                }
            // mini program launch
            case 19:
                mark("kai");
                finish();
                // Sent after finish(). A null userInfo counts as not bound. On failure, the
                // statistic records the errStr of the original WeChat response that the callback
                // captured.
                ApiRequest.newPostRequestFor(ApiUrls.getMainHost(), "v1/getuser").send(new ApiRequest.ResponseCallback<UserInfo>(UserInfo.class) {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        combine(4236251077633705633L, -1308175154155547974L, 51024351, 1712226551);
                        if (userInfo != null) {
                            UserCenter.getInstance().setUserInfo(userInfo);
                        }
                        boolean bound = userInfo == null ? false : userInfo.isWechatBound();
                        isFlagged();
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (bound) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            isFlagged();
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                        }
                        statistics.send();
                        report(-736012090);
                        NetworkClient.getInstance().setWechatBound(bound);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        report(1374694903);
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        // A failed request also clears the bound flag, so the app never keeps a
                        // stale bound state.
                        NetworkClient.getInstance().setWechatBound(false);
                    }

                    public static boolean isFlagged() {
                        return false;
                    }

                    public static void report(int i) {}

                    public static void record(String s, String s1, String s2) {}

                    public static long combine(long l, long l1, int i, int i1) {
                        return 5041573988559848150L;
                    }

                    public static String describe(int i, double d) {
                        return "etfw";
                    }
                });
                // Relaunches the app's main activity with the flags noted below; if startActivity
                // throws, the error is swallowed and the user stays wherever WeChat left them.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null) {
                    acceptMarker(-580103116770713069L);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    launchIntentForPackage.setFlags(270532608);
                    try {
                        startActivity(launchIntentForPackage);
                        return;
                    } catch (Exception e) {
                        weighMarker("pijj");
                        return;
                    }
                } else {
                    return;
                }
            default:
                mark("jatpcxkp");
                finish();
                return;
        }
    }

    /**
     * optString returns an empty string for a missing key, so TextUtils.isEmpty covers both a null
     * object and an absent openid. A non-empty openid also guarantees object is non-null for
     * toString below.
     */
    public void handleUserInfo(JSONObject object) {
        String openId = object == null ? null : object.optString("openid");
        acceptMarker(4351014943865350347L);
        // A pending login reports through setLoginMessage and onLoginSuccess. Otherwise the
        // response is treated as binding WeChat to an existing account, and failure clears the
        // bound flag and shows a toast.
        if (AppConfigManager.getInstance().getConfig().isLoginPending()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                checkMarker(-3678692171800596984L);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                AppConfigManager.getInstance().setLoginMessage("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginInfo(true, openId, object.toString());
                mark("asuuppmjg");
                AppConfigManager.getInstance().onLoginSuccess(getApplicationContext());
            }
        } else {
            checkMarker(7029987188900532809L);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                NetworkClient.getInstance().setWechatBound(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                mark("uqfeieio");
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, object.toString());
                AppConfigManager.getInstance().onWechatBindSuccess(getApplicationContext());
            }
        }
        mixMarkers(456191518, -2029723459);
    }

    /**
     * During a pending login it records the denial message and statistic; otherwise it only marks
     * WeChat as unbound.
     */
    public void onAuthDenied() {
        if (AppConfigManager.getInstance().getConfig().isLoginPending()) {
            checkMarker(5411448859081144932L);
            AppConfigManager.getInstance().setLoginMessage("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
            return;
        }
        NetworkClient.getInstance().setWechatBound(false);
    }

    /**
     * Clears stored login info before branching, so every failure path drops any previous openid.
     */
    public void onAuthFailed(String error) {
        saveLoginInfo(false, null, null);
        weighMarker("ksgrn");
        if (AppConfigManager.getInstance().getConfig().isLoginPending()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            AppConfigManager.getInstance().setLoginMessage("微信授权成功后,提交后端失败");
            return;
        }
        mixMarkers(-1908316555, 1015300128);
        NetworkClient.getInstance().setWechatBound(false);
        ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
    }

    /**
     * Mirrors onAuthDenied with the cancel message: during login it records the cancel, otherwise
     * it clears the bound flag.
     */
    public void onAuthCancelled() {
        if (AppConfigManager.getInstance().getConfig().isLoginPending()) {
            mixMarkers(992033956, 1968723015);
            AppConfigManager.getInstance().setLoginMessage("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
            return;
        }
        NetworkClient.getInstance().setWechatBound(false);
    }

    public static void mark(String s) {}

    public static boolean acceptMarker(long l) {
        return true;
    }

    public static int mixMarkers(int i, int i1) {
        return -876694917;
    }

    public static boolean checkMarker(long l) {
        return true;
    }

    public static double weighMarker(String s) {
        return 0.474674090112168;
    }
}
