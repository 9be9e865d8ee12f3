/*
 * Adapts the ApiCallback service onto the app's ApiRequest builder. post and get build a request
 * for a model and action, copy the JSON body and the callback's model and status keys onto it, and
 * send it with a wrapper around the caller's callback. The wrapper forwards each response event to
 * the caller. It also keeps the raw "ext" object seen in onResponse so that a later onExtResponse
 * on the same wrapper can pass it to the caller and push it, parsed as a CoinRecord, into the
 * registered UserInfoSource.
 */
package app.api;

import org.json.JSONObject;

import app.cache.loader.request.ApiRequest;
import app.game.UserInfo;

import coin.CoinRecord;

import app.service.ApiCallback;
import service.ClassNameUtil;
import service.ServiceRegistry;
import service.UserInfoSource;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequestHelper implements ApiCallback {

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void post(String model, String action, JSONObject json, final Callback<T> callback) {

        // With a null callback, both keys are set to null and send receives null as its callback,
        // because wrapCallback returns null in that case.
        ApiRequest.newPostRequestFor(model, action)
                .setBody(json)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback == null ? null : callback.getStatusKey())
                .send(wrapCallback(callback));
    }

    @Override
    public <T> void get(String model, String action, JSONObject json, final Callback<T> callback) {

        ApiRequest.newGetRequestFor(model, action)
                .setBody(json)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback == null ? null : callback.getStatusKey())
                .send(wrapCallback(callback));
    }

    /**
     * Each request gets its own anonymous wrapper, so the captured ext object is never shared
     * between requests. callback.getClazz() is handed to the ResponseCallback constructor as the
     * target type.
     */
    private <T> ApiRequest.ResponseCallback wrapCallback(final Callback<T> callback) {
        return callback == null ? null :
                new ApiRequest.ResponseCallback<T>(callback.getClazz()) {

                    // Stays null unless onResponse saw an "ext" key; optJSONObject also yields
                    // null when that value is not a JSON object.
                    private JSONObject extResponse;

                    @Override
                    public void onResponse(JSONObject response) {
                        if ( response != null && response.has("ext") ) {
                            // 已经在这里解析了, 可以单独回调
                            extResponse = response.optJSONObject("ext");
                        }
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                        // The caller receives the raw JSON before the base class runs its own
                        // handling of the response.
                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(T t) {
                        if (callback != null) {
                            callback.onSuccess(t);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (callback != null) {
                            callback.onFinish(success);
                        }
                    }

                    @Override
                    public void onExtResponse(UserInfo response) {
                        // The UserInfo argument is not used. The raw "ext" JSON captured in
                        // onResponse is forwarded and parsed instead. Nothing happens when the
                        // response had no "ext" key.
                        if ( extResponse != null ) {
                            if (callback != null) {
                                callback.onExtResponse(extResponse);
                            }
                            // 更新用户的接口信息
                            UserInfoSource userInfoManager = ServiceRegistry.getUserInfoSource();
                            if ( userInfoManager != null ) {
                                // The ext object is turned back into a string and parsed into a
                                // CoinRecord. When the registered source is UserInfoManager, a
                                // null result is ignored, and observers are notified only if
                                // coins, cash or type changed.
                                userInfoManager.setCoinRecord(QfqStringUtil.fromJson(extResponse.toString(), CoinRecord.class));
                            }
                        }
                    }
                };
    }

}
