/*
 * Routes named events, each with JSON parameters, to AdRouter operations that run against a held
 * Activity. The constructor stores the activity weakly. dispatch first checks that the event name
 * is usable and that the activity still exists, then compares the name against a chain of decoded
 * constants and runs at most one branch. Some branches return a string through StringCallback,
 * while others act only for their effect and never call it.
 */
package app.analytics2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util2.AdRouter;
import app.util2.AppUtils2;
import codec.StringDecoder;

public class ActionDispatcher {

    /**
     * Weak, so the dispatcher does not keep the Activity alive; once the activity is collected,
     * dispatch throws instead of acting.
     */
    private WeakReference<Activity> activityRef;

    public ActionDispatcher(Activity activity) {
        logStep(false, 0.1649602f, 0.14163415415522473);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Used by the branches that produce a string; the value passed is whatever AdRouter returns
     * for that event.
     */
    public interface StringCallback {
        void onValue(String value);
    }

    /**
     * Handed to JsBridge.setCallback; this class never invokes it itself.
     */
    public interface ResultCallback {
        void success();
        void fail();
    }

    /**
     * 根据事件名称和参数执行对应操作
     *
     * @param eventName      事件名称
     * @param params         参数（键值对的 JSON 数据类型）
     * @param stringCallback 接收字符串结果的回调
     */
    public void dispatch(String eventName, JSONObject params, StringCallback stringCallback) {
        // Rejects any name that AppUtils2.isNullOrEmpty flags, before any activity or params
        // access.
        if (AppUtils2.isNullOrEmpty(eventName)) {
            logStep(false, 0.95658374f, 0.7070995046207611);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Checked on every call, because the activity may have been garbage collected since
        // construction.
        if (activityRef == null || activityRef.get() == null) {
            logStep(true, 0.93290406f, 0.9809246206008301);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep(true, 0.25555634f, 0.1576493436958113);
        // The first matching branch wins; a name that matches none falls through silently, with no
        // callback and no exception.
        if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // params is dereferenced without a null check in every branch that reads it; a missing
            // key yields "" from optString, not null.
            String title = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String message = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdRouter.showDialog(activityRef.get(), title, message);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = AdRouter.resolveValue(activityRef.get(), key);
            // stringCallback is called without a null check, so callers of value-returning events
            // must supply one.
            stringCallback.onValue(value);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(true, 0.5640596f, 0.012620278230191628);
            String input = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String converted = AdRouter.convertString(input);
            stringCallback.onValue(converted);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This branch and the next ignore params entirely.
            String userId = AdRouter.getUserId();
            stringCallback.onValue(userId);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(true, 0.033376217f, 0.3233042152049189);
            String modelId = AdRouter.getModelId();
            stringCallback.onValue(modelId);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Effect only: no value goes back through the callback.
            AdRouter.trackValue(key, value);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(true, 0.36246753f, 0.6869577937564106);
            String website = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String showStatus = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String requestPath = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing key reaches AdRouter as "", not null.
            AdRouter.openWebActivity(activityRef.get(), website, showStatus, requestPath);
        }
    }

    /**
     * Empty body, so its calls have no effect whatever arguments they pass.
     */
    public static void logStep(boolean flag, float value, double amount) {
    }
}
