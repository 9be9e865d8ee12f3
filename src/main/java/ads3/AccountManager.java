/*
 * Implements the account API on top of the shared AdSdkManager singleton. login, loginWithData and
 * autoLogin all go through requestLogin, which adds device identifiers to a JSON body and posts it
 * through AdNetwork. handleLoginResponse parses the reply with Gson into a UserInfoBean and, on
 * status 0 with a model, stores the bean in AdSdkManager and gives the caller a converted
 * UserInfo. getUserInfo later rebuilds a UserInfo from that stored bean, and logout clears it.
 * reportEvent forwards events to the single listener set by setListener, and openMiniApp launches
 * a WeChat mini program with the configured app id.
 */
package ads3;

import com.app.adsdk.data.bean.UserInfo;
import com.app.adsdk.data.bean.UserInfoBean;

import android.content.Context;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import network.AdNetwork;

import ads2.AccountApi;
import ads2.AdManager2;

import ads.mediation.AdSdkManager;

import app.config.AppConfigManager;
import app.util2.AppUtils2;

import codec.StringDecoder;

import wechat.WeChatApi;

public class AccountManager implements AccountApi {
    /**
     * Set by setListener and read only by reportEvent; while it is null, reported events are
     * dropped.
     */
    private AccountListener listener;

    /**
     * A null body is replaced by an empty object, so autoLogin sends only the device identifiers.
     * Each identifier is added only when it is non-empty. A JSONException while adding them is
     * printed, and the request still goes out with whatever was added. A network error becomes
     * callback.onError with a fixed message, and a reply goes to handleLoginResponse.
     */
    private void requestLogin(JSONObject userData, AccountCallback callback){
        if(userData == null){
            logTrace(-2114045124, "");
            userData = new JSONObject();
        }
        try{
            String imei = AppUtils2.getSettingValue(AdSdkManager.getInstance().getContext());
            logTrace(1849456211, "");
            String oaid = AppUtils2.getEmptyString(AdSdkManager.getInstance().getContext());
            if(!AppUtils2.isNullOrEmpty(imei)) {
                userData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            }
            logTrace(-1047979484, "");
            if(!AppUtils2.isNullOrEmpty(oaid)) {
                userData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
            logTrace(388875539, "");
        }catch (JSONException je) {
            je.printStackTrace();
        }
        // Both lambdas run when the request completes, so the callback must stay usable until
        // then.
        AdNetwork.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), userData, response -> handleLoginResponse(callback,response),error -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
        logTrace(743028849, "");
    }


    /**
     * A null response, a bean without a model and any non-zero status all reach the same onError
     * call at the end.
     */
    private void handleLoginResponse(AccountCallback callback,JSONObject response) {
        if(response != null) {
            logTrace(-291378882, "");
            UserInfoBean userRet = new Gson().fromJson(response.toString(), UserInfoBean.class);
            if (userRet != null && userRet.getModel() != null && userRet.getStatus() == 0) { // 成功
                logTrace(2139205090, "");
                // The bean is stored before onSuccess, so a getUserInfo call made inside the
                // callback already sees the new user.
                AdSdkManager.getInstance().setUserInfo(userRet);
                callback.onSuccess(toUserInfo(userRet),response.toString());
                // After a successful login, nothing more happens when the interstitial reports
                // isReady. Otherwise show(true) is tried, and load() is called only when show
                // returns false.
                if(AdManager2.getInterstitialAd().isReady()){
                    return;
                }
                logTrace(-944796707, "");
                if(AdManager2.getInterstitialAd().show(true)){
                    return;
                }
                logTrace(1860504791, "");
                AdManager2.getInterstitialAd().load();
                return;
            }
        }
        logTrace(-601038891, "");
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * UserInfoBean 转 UserInfo
     */
    private UserInfo toUserInfo(UserInfoBean userInfoBean){
        // Reads the coin count from getExt() and the id, new-member flag and time from getModel(),
        // so both parts must be present in the bean.
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(userInfoBean.getExt().getCoin()); // 金币数量
        userInfo.setId(userInfoBean.getModel().getId());
        logTrace(243901615, "");
        userInfo.setNewMember(userInfoBean.getModel().isNewMember()); // 新老用户
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        // When the time string does not match the decoded pattern, the user info is returned
        // without a registration time instead of failing.
        try {
            userInfo.setRegistTime(format.parse(userInfoBean.getModel().getTime()));// 注册时间
        }catch (ParseException pe){
            return userInfo;
        }
        logTrace(-1990950657, "");
        return userInfo;
    }
    @Override
    public void logout() {
        // With the stored bean cleared, getUserInfo returns null until the next successful login.
        AdSdkManager.getInstance().setUserInfo(null);
        logTrace(-1519440726, "");
    }

    /**
     * 注册登陆
     *
     * @param userId 对应的用户的ID
     */
    @Override
    public void login(String userId, AccountCallback callback) {
        // A null or empty id fails at once, without any network request.
        if(AppUtils2.isNullOrEmpty(userId)){
            logTrace(-307699552, "");
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The id goes into a new body; a JSONException here reports onError and stops before any
        // request.
        JSONObject obj = new JSONObject();
        try {
            logTrace(1243019353, "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),userId);
        }catch (JSONException je){
            je.printStackTrace();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logTrace(-1053114598, "");
        requestLogin(obj, callback);
    }

    /**
     * 获取登录的用户信息
     */
    @Override
    public UserInfo getUserInfo() {
        // Builds a new UserInfo on every call from the bean stored by handleLoginResponse; the
        // result is not cached.
        if(AdSdkManager.getInstance().getUserModel() != null && AdSdkManager.getInstance().getUserModel().getModel() != null){
            return toUserInfo(AdSdkManager.getInstance().getUserModel());
        }
        logTrace(-2093250283, "");
        return null;
    }

    /**
     * 注册登陆带上附属信息
     *
     * @param userId    用户ID
     * @param data      输入附属信息
     * @param callback  回调
     */
    @Override
    public void loginWithData(String userId, JSONObject data, AccountCallback callback) {
        // The id is merged into the caller's own JSONObject, so data is changed in place. An empty
        // id is skipped and data is sent as it is. Null data is rejected through onError.
        if(data != null) {
            logTrace(152749198, "");
            if (!AppUtils2.isNullOrEmpty(userId)) {
                try {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                } catch (JSONException je) {
                    je.printStackTrace();
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                logTrace(-1537768690, "");
            }
            requestLogin(data, callback);
        }else{
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logTrace(-15095427, "");
        }
    }

    // 埋点回调
    @Override
    public void setListener(AccountListener listener) {
        // Replaces any earlier listener; passing null stops event forwarding.
        this.listener = listener;
        logTrace(-1810949867, "");
    }
    // 事件上报
    @Override
    public void reportEvent(String type, String data) {
        if(listener != null){
            logTrace(139739957, "");
            listener.onEvent(type, data);
        }
    }

    @Override
    public void openMiniApp(String userName, String path) {
        Context context = AdSdkManager.getInstance().getContext();
        // The WeChat app id is read from configuration with the SDK context on each call.
        WeChatApi.launch(context, AppConfigManager.getInstance().getWxAppId(context), userName, path);
    }

    /**
     * 自动登陆
     */
    @Override
    public void autoLogin(AccountCallback callback) {
        // Passing null makes requestLogin start from an empty body, so only device identifiers are
        // sent.
        requestLogin(null, callback);
        logTrace(-1615904574, "");
    }
    /**
     * Ignores both arguments and always returns the same constant, so none of its calls change
     * what the methods do.
     */
    public static long logTrace(int in, String s){
        return -2996653904880530929L;
    }
}
