/*
 * Defines the contract for the bridge that Registry exposes, which is backed there by a
 * NetworkClient. Request methods such as postData, sendEvent and fetchData report asynchronously
 * through ResponseListener, with either a JSONObject or a NetworkError. showDialog reports through
 * ErrorListener instead, using key/value results or a message. setCallback accepts
 * ActionDispatcher.ResultCallback, which ties the bridge to the dispatcher's success/fail
 * reporting.
 */
package app.analytics2;

import android.app.Activity;

import com.app.adsdk.data.bean.AdConfig2;
import app.network.error.NetworkError;

import org.json.JSONObject;

public interface JsBridge {

    interface ResponseListener {
        void onResponse(JSONObject data);
        void onErrorResponse(NetworkError error);
    }

    interface ErrorListener {
        void onResult(String key, String value);
        void onError(String message);
    }

    void setVisible(boolean visible);
    AdConfig2 getConfig();
    void setDebug(boolean debug);
    void postData(String keyword, String adId, JSONObject payload, ResponseListener listener);
    double getVolume();
    boolean isReady();
    void setStatus(int status);
    void sendEvent(String keyword, String eventId, JSONObject params, ResponseListener listener);
    void showDialog(Activity hostActivity, String payload, ErrorListener fallbackListener);
    void setVolume(double volume);
    void setCallback(ActionDispatcher.ResultCallback callback);
    void fetchData(String keyword, String payload, JSONObject userData, ResponseListener listener);
    boolean isEnabled();
    boolean isAvailable();
    boolean isAllowed();
}
