/*
 * Platform account and payment bridge. Most calls answer through Callback with a success flag and
 * a message. requestBinding sends a JSON body plus a string map and answers through DataCallback,
 * which adds a result code.
 */
package core;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-in, account binding and payment with WeChat and Alipay.
 */
public interface ReceiverCompat {

    interface Callback {
        void onResult(boolean success, String msg);
    }

    interface DataCallback {
        void onResult(boolean success, String code, String msg);
    }

    void queryPlatform(Activity activity, String sceneId, String type, Callback callback);

    void login(Activity activity, int wxType, Callback callback);

    void bindPlatform(Activity activity, String platform, Callback callback);

    void requestBinding(Activity activity, String platform, JSONObject json, Map<String, String> map,
                        DataCallback callback);

    String getName();

    String getVersion();
}
