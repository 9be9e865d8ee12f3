/*
 * Keeps the user's coin record in a LiveData that screens observe, and exposes a copy of the
 * user-center profile. setCoinRecord publishes a record only when coins, cash or type changed,
 * using setValue on the main thread and postValue elsewhere. The coin getters read the current
 * value and fall back to zero. getUserInfo copies fields from UserCenter's profile into one
 * long-lived UserInfo. requestMemberFlag fetches the user's label and, when it matches the
 * supported video types, posts a member flag to the server.
 */
package app.api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.cache.loader.request.ApiRequest;
import app.feed.ApiUrls;
import app.feed.UserCenter;

import coin.CoinRecord;
import app.feed.UserInfo;

import service.ServiceRegistry;
import service.UserInfoSource;
import service.ClassNameUtil;

public class UserInfoManager implements UserInfoSource {

    /**
     * Values sent with postValue appear only once the main thread handles them, so a getter called
     * right after an off-thread set can still return the old record.
     */
    private final MutableLiveData<CoinRecord> userLiveData;

    /**
     * The same instance is returned to every caller and also serves as the lock in getUserInfo.
     */
    private UserInfo userInfo;

    /**
     * Holds the last raw profile that was copied, so an unchanged profile (by equals) is not
     * copied again.
     */
    private UserInfo cachedUser;

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public UserInfoManager() {
        userLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public void setCoinRecord(CoinRecord coinRecord) {
        if (coinRecord == null) {
            return;
        }
        CoinRecord record = userLiveData.getValue();
        // Other fields are not compared. Stored 100 coins and 1.5 cash, followed by a new record
        // with 100, 1.5 and the same type, dispatches nothing, and observers are not notified
        // again.
        if (record == null || record.coins != coinRecord.coins
                || record.cash != coinRecord.cash
                || record.type != coinRecord.type) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(coinRecord);
            } else {
                userLiveData.postValue(coinRecord);
            }
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super CoinRecord> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        userLiveData.removeObservers(owner);
    }

    @Override
    public int getCoins() {
        return userLiveData.getValue() != null ? userLiveData.getValue().coins : 0;
    }

    @Override
    public double getCash() {
        // The 0.0f fallback widens to a double.
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0.0f;
    }

    @Override
    public CoinRecord getCoinRecord() {
        return userLiveData.getValue();
    }

    @Override
    public UserInfo getUserInfo() {
        // Concurrent refreshes are serialized on the shared userInfo object.
        synchronized (userInfo) {
            UserInfo rawUserInfo = UserCenter.getInstance().getUserInfo();
            // When UserCenter has no profile, the earlier copied values stay in place; in either
            // case the same userInfo object is returned.
            if (rawUserInfo != null && (cachedUser == null || !rawUserInfo.equals(cachedUser))) {
                cachedUser = rawUserInfo;
                userInfo.alipay = rawUserInfo.alipay;
                userInfo.id = rawUserInfo.id;
                userInfo.icon = rawUserInfo.icon;
                userInfo.idcard = rawUserInfo.idcard;
                userInfo.isNewMember = rawUserInfo.isNewMember;
                userInfo.mobile = rawUserInfo.mobile;
                userInfo.name = rawUserInfo.name;
                userInfo.nickname = rawUserInfo.nickname;
                userInfo.shareCode = rawUserInfo.shareCode;
                userInfo.time = rawUserInfo.time;
                userInfo.wechat = rawUserInfo.wechat;
            }
        }
        return userInfo;
    }

    @Override
    public boolean isUserCenterLoading() {
        // A null loading value counts as false, which avoids unboxing a null Boolean.
        return UserCenter.getInstance().loading.getValue() != null && UserCenter.getInstance().loading.getValue();
    }

    @Override
    public boolean isWechatBound() {
        return getUserInfo().isWechatBound();
    }

    @Override
    public void requestMemberFlag(String supportedVideoTypes, String userLabelAnchor, String userLabelJumpUrl) {
        // An empty anchor skips the whole request, including the label fetch.
        if (TextUtils.isEmpty(userLabelAnchor)) {
            return;
        }
        // 读取已有标签
        ServiceRegistry.getJsonRequester().fetchUserLabel(userInfo -> updateMemberFlag(supportedVideoTypes, userLabelAnchor, userLabelJumpUrl, userInfo));
    }

    private void updateMemberFlag(String supportedVideoTypes, String userLabelAnchor, String userLabelJumpUrl, JSONObject userInfo) {
        // A missing or empty label defaults to "npVideo", and the flag is posted only when the tag
        // equals supportedVideoTypes. For example, an empty fetched label with supportedVideoTypes
        // "npVideo" does post.
        String tagValue = userInfo != null ? userInfo.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(tagValue)) {
            tagValue = "npVideo";
        }
        if (!tagValue.equals(supportedVideoTypes)) {
            return;
        }
        // The response callback adds no handling of its own.
        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(userLabelAnchor) ? "" : userLabelAnchor,
                        TextUtils.isEmpty(userLabelJumpUrl) ? "" : userLabelJumpUrl))
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

}
