/*
 * Key-to-callback registry. register stores one callback per key, and a new one replaces the old.
 * dispatchResult calls the callback on the caller's thread, and the Later variants post the same
 * work to the main thread. Null keys and null callbacks are ignored, and a result for an unknown
 * key is dropped.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Results waited for by key (a page url digest, an ad token, a placement id): a page or ad registers
 * a callback under its key and whoever gets the result dispatches it there.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final Map<String, Callback> callbacks = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onResult(String result);
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void register(String key, Callback callback) {
        if (key != null && callback != null) {
            // Callbacks stay registered after a dispatch, so a key can receive several results
            // until removeRequest.
            callbacks.put(key, callback);
        }
    }

    public void dispatchResult(String key, String result) {
        Callback callback = key == null ? null : callbacks.get(key);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void deliverLater(String key, String result) {
        // Posted work runs in order, so a removeLater queued earlier for the same key runs first
        // and this result is dropped.
        handler.post(() -> dispatchResult(key, result));
    }

    public void removeRequest(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }

    public void removeLater(String key) {
        handler.post(() -> removeRequest(key));
    }
}
