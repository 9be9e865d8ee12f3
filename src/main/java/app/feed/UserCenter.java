/*
 * Process-wide singleton that keeps the user screen's state in LiveData: the menu list, the
 * combined wallet and withdraw response, and a loading flag, plus a plain user-info reference and
 * a menu click listener. Activity and page calls are forwarded to a NewcomerFeedManager, whose
 * feedSetting LiveData is exposed as the check-in config. Menu edits read the current list, insert
 * an item whose key is not yet present, and republish it through setMenuItems. Network callbacks
 * from ApiRequest merge wallet data into ext and withdraw data into model of one shared
 * ApiResponse, then republish that object.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.AppUtils2;

import app.analytics.ResultCallback;

import ads2.AdManager2;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import app.game.ApiResponse;
import app.game.CheckinConfig;
import app.game.WithdrawInfo;

import app.cache.loader.request.ApiRequest;

import com.drama.gatherforgood.R;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenter {

    /**
     * Created eagerly, so getInstance needs no locking, and the private constructor keeps this the
     * only instance.
     */
    private static final UserCenter INSTANCE = new UserCenter();
    private final MutableLiveData<ApiResponse<WithdrawInfo>> dataLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<FeedItem>> menuLiveData = new MutableLiveData<>();
    /**
     * Public and writable by anyone; isLoading reads it and treats a null value as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final NewcomerFeedManager helper = new NewcomerFeedManager();
    private UserInfo userInfo;
    private UserCenter.MenuClickListener menuClickListener;
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    private UserCenter() {
    }

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        helper.showCachedFeed(activity);
    }

    public void unbindActivity(Activity activity) {
        helper.loadCheckinSetting(activity);
    }

    public void onDestroy() {
        helper.clearFirstLaunch();
    }

    public void openActivity(Class<? extends Activity> cls) {
        helper.setFeedActivity(cls);
    }

    public void openPage(Class<? extends Activity> cls) {
        helper.setAutoEjectActivity(cls);
    }

    public void showFeed(Activity activity, int index) {
        helper.loadCheckinSetting(activity);
    }

    /** The home screen is shown: the check-in setting opens the newcomer or check-in page. */
    public void onHomeShown(Activity activity) {
        helper.loadCheckinSetting(activity);
    }

    /** 拉取签到配置，按新人/签到状态打开对应页面（requestCode 用于页面返回结果） */
    public void startForResult(Activity activity, int requestCode) {
        helper.requestCheckinSetting(activity, requestCode);
    }

    /**
     * Exposes the manager's check-in config as read-only LiveData.
     */
    public LiveData<CheckinConfig> getEventLiveData() {
        return helper.feedSetting;
    }

    /**
     * Null or empty lists are ignored, so this can never clear the menu. On the main thread
     * setValue publishes at once. Elsewhere postValue is used, so getValue keeps returning the old
     * list until the main thread runs, and several posts made in between deliver only the last
     * one.
     */
    public void setMenuItems(List<FeedItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(items);
        } else {
            menuLiveData.postValue(items);
        }
    }

    public LiveData<List<FeedItem>> getMenuLiveData() {
        return menuLiveData;
    }

    public LiveData<ApiResponse<WithdrawInfo>> getResultLiveData() {
        return dataLiveData;
    }

    public void setMenuClickListener(UserCenter.MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public MenuClickListener getListener() {
        return this.menuClickListener;
    }

    public String getChannelName() {
        return AdSdkHelper.getChannelName();
    }

    public void appendMenuItem(FeedItem feedItem) {
        insertAfter(null, feedItem);
    }

    /**
     * value is the key of the item to follow; when it is null or matches nothing, index stays at
     * size and the item is appended. For example, keys [feedback, person, version] with value
     * "person" give index 2, so the new item lands before version. The list from getValue is
     * modified in place before it is republished, so anyone holding that list sees the change at
     * once.
     */
    public void insertAfter(String value, FeedItem feedItem) {
        if (this.containsKey(feedItem.value)) {
            return;
        }
        List<FeedItem> menuItems = this.menuLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); ++i) {
            if (menuItems.get(i).value.equals(value)) {
                index = i + 1;
                break;
            }
        }
        menuItems.add(index, feedItem);
        setMenuItems(menuItems);
    }

    /**
     * Uses the same duplicate-key check as insertAfter, then puts the item at index 0.
     */
    public void prependMenuItem(FeedItem feedItem) {
        if (this.containsKey(feedItem.value)) {
            return;
        }
        List<FeedItem> menuItems = this.menuLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(0, feedItem);
        setMenuItems(menuItems);
    }

    /**
     * Works like insertAfter but uses the matching index itself, so the item goes before the
     * match. Keys [feedback, person] with value "person" put it at index 1, and no match appends
     * it at the end.
     */
    public void insertBefore(String value, FeedItem feedItem) {
        if (this.containsKey(feedItem.value)) {
            return;
        }
        List<FeedItem> menuItems = this.menuLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); ++i) {
            if (menuItems.get(i).value.equals(value)) {
                index = i;
                break;
            }
        }
        menuItems.add(index, feedItem);
        setMenuItems(menuItems);
    }

    /**
     * The stored key is the prefix plus value, so the flag is cached per value and type plays no
     * part in it. Once a request for a value has succeeded, later calls answer true from local
     * storage without a network request.
     */
    public void requestMemberFlag(final int type, final String value, final ResultCallback callback) {
        //先判断本地是否已经存储了
        final boolean memberFlag = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (memberFlag) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Only success is stored, so a failed request is sent again on the next
                        // call.
                        if (isSuccess) {
                            //存储本地
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (callback != null) {
                            callback.onResult(isSuccess);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // An error stores nothing and reports false to the callback.
                        super.onError(msg);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    public boolean isLoading() {
        //noinspection ConstantConditions
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * Never returns null. When no value exists yet, a fresh ApiResponse is returned but not
     * stored, so changes to it last only once a caller publishes it, as updateWallet and
     * loadWithdrawList do.
     */
    public ApiResponse<WithdrawInfo> getCurrentData() {
        ApiResponse<WithdrawInfo> source = dataLiveData.getValue();
        if (source == null) {
            source = new ApiResponse<>();
        }
        return source;
    }

    public void observeData(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawInfo>> observer) {
        dataLiveData.observe(owner, observer);
    }

    /**
     * Rebuilds the menu from scratch and replaces any items added earlier. The feedback entry
     * always comes first; its hint text and the person and withdraw entries appear only when
     * Registry's bridge is enabled. The permission, privacy, agreement and version entries follow
     * in that order, and the version text is "V" plus the app's version name.
     */
    public void buildMenu(Context context) {
        List<FeedItem> list = new ArrayList<>();
        FeedItem item;
        item = new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback,
                "", Registry.getBridge().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        list.add(item);
        if (Registry.getBridge().isEnabled()) {
            item = new FeedItem("个人资料", "person", R.drawable.user_coin_person,
                    "");
            list.add(item);
            item = new FeedItem("提现明细", "withdraw", R.drawable.user_coin_withdraw,
                    "");
            list.add(item);
        }
        item = new FeedItem("隐私权限管理", "permission",
                R.drawable.user_permission, "");
        list.add(item);
        item = new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy,
                "");
        list.add(item);
        item = new FeedItem("用户协议", "agreement",R.drawable.user_coin_agreement,
                "");
        list.add(item);
        item = new FeedItem("当前版本", "version", R.drawable.user_coin_version,
                "V" + AppUtils2.getVersionName(context.getApplicationContext())
        );
        list.add(item);
        setMenuItems(list);
    }

    public interface MenuClickListener {
        boolean onMenuClick(int menuIndex, FeedItem item);
    }

    // An empty key counts as already present, so such items are never added.
    private boolean containsKey(final String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        final List<FeedItem> menuItems = this.menuLiveData.getValue();
        if (menuItems != null && !menuItems.isEmpty()) {
            for (final FeedItem menuItem : menuItems) {
                if (value.equals(menuItem.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the coin count from the ext part of the current response; the result is 0 until wallet
     * data has been published.
     */
    public int getCoin() {
        ApiResponse<WithdrawInfo> response = this.getCurrentData();
        final app.game.UserInfo withdrawInfo = response.ext;
        if (withdrawInfo != null) {
            return withdrawInfo.getCoin();
        }
        return 0;
    }

    /**
     * Same lookup as getCoin, returning 0 when ext has not been filled yet.
     */
    public double getCash() {
        ApiResponse<WithdrawInfo> response = this.getCurrentData();
        if (response.ext != null) {
            return response.ext.getCash();
        }
        return 0;
    }

    /**
     * Parses the response's ext object into app.game.UserInfo and hands it to updateWallet. A
     * response with no ext key, or whose ext is not a JSON object, is dropped.
     */
    public void loadWalletInfo() {
        ApiRequest.newGetRequestFor(null, "blank").send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null || !response.has("ext")) {
                    return;
                }
                final JSONObject ext = response.optJSONObject("ext");
                if (ext == null) {
                    return;
                }
                final app.game.UserInfo freshInfo = QfqStringUtil.fromJson(ext.toString(), app.game.UserInfo.class);
                updateWallet(freshInfo);
            }
        });
    }

    /**
     * Replaces ext on the shared response and republishes it, choosing setValue or postValue by
     * thread as setMenuItems does. It then pushes coin and cash to the reward ad manager so both
     * places show the same values. A null info changes nothing.
     */
    public void updateWallet(final app.game.UserInfo freshInfo) {
        if (freshInfo == null) {
            return;
        }
        ApiResponse<WithdrawInfo> source = this.getCurrentData();
        source.ext = freshInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dataLiveData.setValue(source);
        } else {
            dataLiveData.postValue(source);
        }
        AdManager2.getRewardAd().updateCoin(freshInfo.getCoin());
        AdManager2.getRewardAd().updateCash(freshInfo.getCash());
    }

    /**
     * Only model is copied into the current response, so wallet data already held in ext survives.
     */
    public void loadWithdrawList() {
        ApiRequest.newGetRequestFor(ApiUrls.getCdnHost(), "v2/Withdraw/WithdrawList")
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(final JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            return;
                        }
                        String json = response.toString();
                        // The anonymous TypeToken subclass keeps the full generic type, so the
                        // parser fills model as WithdrawInfo rather than as a generic map.
                        TypeToken<ApiResponse<WithdrawInfo>> token = new TypeToken<ApiResponse<WithdrawInfo>>() {
                        };
                        ApiResponse<WithdrawInfo> cashInfo = QfqStringUtil.fromJson(json, token.getType());
                        if (cashInfo != null && cashInfo.model != null) {
                            ApiResponse<WithdrawInfo> withdrawInfoApiResponse = UserCenter.this.getCurrentData();
                            withdrawInfoApiResponse.model = cashInfo.model;
                            // setValue is called directly here, and LiveData allows setValue only
                            // on the main thread.
                            dataLiveData.setValue(withdrawInfoApiResponse);
                        }
                    }
                });
    }
}
