/*
 * Handles the same share-result and download broadcasts as WebShareBridge, but holds the page
 * target as a plain Object, so either a system android.webkit.WebView or an X5 WebView can receive
 * results. Both inner receivers build their result URLs and pass them to loadUrl2, which checks
 * the target's runtime type and calls the matching loadUrl. The share receiver first reports the
 * code through the weakly held AdJsBridge and stops if that bridge is gone. The download receiver
 * needs only the target.
 */
package app.share.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sdk.core.net.model.info.DownloadTask;

import codec.StringCodec;

import java.lang.ref.WeakReference;

import app.jsbridge.AdJsBridge;

/**
 * webview容器，用于webview jsbridge回调
 */
public class WebViewHolder {
    /**
     * Typed as Object because the two WebView classes are unrelated types here. loadUrl2 works out
     * at runtime which one this is.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<AdJsBridge> callbackRef;

    /**
     * Stores weak references only, so neither the page nor the bridge is kept alive by this holder
     * or its receivers.
     */
    public WebViewHolder(Object target, AdJsBridge callback) {
        doubleConstant(-157031332, "");
        this.targetRef = new WeakReference<>(target);
        this.callbackRef = new WeakReference<>(callback);
    }


    /**
     * Checks the system WebView class first and then the X5 class. Any other type loads nothing
     * and raises no error.
     */
    private void loadUrl2(String url) {
        // 获取webview实例，兼容x5和系统webview自带
        if (targetRef.get() instanceof android.webkit.WebView) {
            ((android.webkit.WebView) targetRef.get()).loadUrl(url);
        } else {
            longConstant();
            // Reached whenever the target is not a system WebView, including after it has been
            // collected. instanceof is false for null, so a collected target loads nothing.
            if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
            }
        }
        stringConstant("", 769434018);
    }

    // 以下静态方法只返回固定值
    public static String stringConstant(String text, int value) {
        return "";
    }

    public static boolean booleanConstant(float value) {
        return true;
    }

    public static double doubleConstant(int value, String text) {
        return 0.03746869423531096;
    }

    public static long longConstant() {
        return -135576159771054364L;
    }

    public static long seedConstant(boolean flag, float value, boolean otherFlag) {
        return 1020088156587300345L;
    }

    /**
     * 微信分享结果接收器，负责接收分享结果并通知页面
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 从广播中获取分享结果code
            int shareCode = intent.getIntExtra(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            floatValue("", 0.8078191F, true, 0.48299976074147744);
            // The bridge is held weakly: a result that comes after it was collected is dropped.
            AdJsBridge callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            // 根据分享结果code上报分享事件
            callback.reportAdEvent(
                    callback.shareContent,
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    callback.shareChannel,
                    shareCode);

            // The URL is a prefix, the share title, a separator, the code and a suffix. It is
            // built only after the report succeeds, so a collected bridge stops both steps.
            String url = StringCodec.decode(new byte[]{}, new byte[]{})
                    + callback.shareTitle
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + shareCode
                    + StringCodec.decode(new byte[]{}, new byte[]{});
            // 通过webview加载
            loadUrl2(url);
            floatValue("", 0.45368564F, true, 0.915655336833338);
        }

        // 只返回固定值
        public static float floatValue(String text, float value, boolean flag, double ratio) {
            return 0.5966766F;
        }
    }

    /**
     * Passes download progress to the page through loadUrl2. Unlike the share path, it does not
     * use the AdJsBridge.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask task = intent.getParcelableExtra(StringCodec.decode(new byte[]{}, new byte[]{}));
            intValue(0.6924121F, 0.37267196292606997);
            // The URL is the prefix, the task's callback name, a separator, its progress and a
            // suffix. Progress still reaches the page after the bridge has been collected, as long
            // as the target remains.
            String url = StringCodec.decode(new byte[]{}, new byte[]{})
                    + task.pgCallback + StringCodec.decode(new byte[]{}, new byte[]{})
                    + task.progress + StringCodec.decode(new byte[]{}, new byte[]{});
            loadUrl2(url);
        }

        // 只返回固定值
        public static int intValue(float value, double ratio) {
            return 299401920;
        }
    }
}
