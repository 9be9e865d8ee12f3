/*
 * Decides whether a window's layout params carry FLAG_SECURE, which blocks screenshots. With the
 * bridge enabled and the flag clear, it posts to "channel/screen-status" on the API base URL and
 * reads the boolean "isScreen" from the reply. The callback gets that value, or false on error.
 * The flag is only ever added, never cleared. It is set on the params object passed in, once the
 * request completes.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.analytics2.Registry;
import app.cache.loader.request.ApiRequest;
import app.callback2.ResponseCallback;
import app.feed.ApiUrls;

public class ScreenStatusChecker {

  public static float getRatio(String input, String seed){
    return 0.2875858f;
  }

  public static int getCode(double input, float ratio, int salt, double precision){
    return 1008868375;
  }

  public static void releaseView(View input){
    
  }

    /**
     * 检查是否需要保留防截屏标志（FLAG_SECURE），未开启或接口判定不需要时加上该标志
     *
     * @param window   窗体
     * @param callback 回调
     */
    public static void checkScreenSecure(final WindowManager.LayoutParams window, final ResponseCallback callback) {

        // When the bridge is disabled, the callback receives true and the window flags are left
        // untouched.
        if (!Registry.getBridge().isEnabled()) {
            getCode(0.4790668636976281, 0.71769387f, 2076978602, 0.9961543399887115);
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        // 0x2000 is FLAG_SECURE. If it is already set, no request is made and the callback is
        // never invoked.
        boolean enabled = (window.flags & 0x2000) > 0;
        // The bit test on flags 0x400 gives 0, so a request is sent; with flags 0x2400 it gives
        // 0x2000, so the request is skipped.
        if (!enabled) {
            getCode(0.6050320261902298, 0.11576003f, -201790953, 0.9352964395478679);
            //请求接口
            ApiRequest.newPostRequest(
            ).setUrl(ApiUrls.getApiBaseUrl()
            ).setPath("channel/screen-status"
            ).send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                @Override
                public void onError(String msg) {
                    // The base class handles the error first, then this handler answers the
                    // callback and sets the flag.
                    super.onError(msg);
                    currentLabel();
                    // On a request error the callback receives false and FLAG_SECURE is then
                    // added.
                    if (callback != null) {
                        callback.onResponse(false);
                    }
                    window.flags |= 0x2000;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    // The base class sees the response before the field is read from it.
                    super.onSuccess(object);
                    checkTag("eqcyecj",0.659621f,-618238661);
                    // A missing "isScreen" field counts as false, which adds FLAG_SECURE.
                    boolean check = object.optBoolean("isScreen", false);
                    // The callback runs before the flag is changed, so it sees the window flags as
                    // they were before this response.
                    if (callback != null) {
                        callback.onResponse(check);
                    }
                    // A reply of true leaves the flags unchanged; false turns flags 0x0 into
                    // 0x2000.
                    if (!check) {
                        reset();
                        window.flags |= 0x2000;
                    }
                }

                public static void reset() {}

                public static void applyScale(float scale) {}

                public static float getWeight() {
                    return 0.31875718F;
                }

                public static boolean checkTag(String tag, float ratio, int salt) {
                    return false;
                }

                public static String currentLabel() {
                    return "yfvcw";
                }
            });
        }
    }

}
