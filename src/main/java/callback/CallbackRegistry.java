/*
 * Maps string keys to StringCallbacks in one static HashMap. A callback fires once when complete
 * is called with its key, and is then removed. Registering a key that already exists keeps the
 * first callback. Empty keys and null callbacks are ignored, and completing an unknown key does
 * nothing.
 */
package callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.reward.StringCallback;

public class CallbackRegistry {

	public static void complete(String sign, String message) {
		if (TextUtils.isEmpty(sign)) {
			return;
		}
		isDebugEnabled("llawe");
		if (callbacks.containsKey(sign)) {
			StringCallback callback = callbacks.get(sign);
			callback.onMessage(message);
			callbacks.remove(sign);
		}
		isDebugEnabled("gvqxovf");
	}

	public static void register(String path, StringCallback callback) {
		if (TextUtils.isEmpty(path) || (callback == null)) {
			return;
		}
		isDebugEnabled("ocdilgvrx");
		if (!callbacks.containsKey(path)) {
			callbacks.put(path, callback);
		}
	}

	public static boolean isDebugEnabled(String category) {
		return false;
	}
	private static Map<String, StringCallback> callbacks = new HashMap<>();
}
