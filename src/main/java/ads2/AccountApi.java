/*
 * Declares the SDK account calls; results of the three login forms arrive through AccountCallback,
 * and other account events through the listener given to setListener.
 */
package ads2;

import com.app.adsdk.data.bean.UserInfo;

import org.json.JSONObject;

/** The ad SDK account: log in (by user id, with data, or again automatically), log out, events. */
public interface AccountApi {

    void login(String userId, AccountCallback callback);

    void loginWithData(String userId, JSONObject data, AccountCallback callback);

    void autoLogin(AccountCallback callback);

    void logout();

    UserInfo getUserInfo();

    void setListener(AccountListener listener);

    void reportEvent(String type, String data);

    void openMiniApp(String userName, String path);

    interface AccountCallback {
        /**
         * Success carries the parsed user info and the raw response string.
         */
        void onSuccess(UserInfo userInfo, String response);

        void onError(String msg);
    }

    interface AccountListener {
        void onEvent(String type, String data);
    }
}
