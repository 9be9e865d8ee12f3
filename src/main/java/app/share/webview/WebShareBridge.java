/*
 * Delivers two kinds of broadcast results to a page shown in an X5 WebView. The bridge keeps weak
 * references to the WebView and to an AdJsBridge. Its two inner receivers are non-static, so each
 * one is created from a bridge instance and reads those references when a broadcast arrives. The
 * share-result receiver reports the share code through the AdJsBridge and then loads a URL built
 * from the share title and that code. The download receiver loads a URL built from the task's
 * callback name and its progress.
 */
package app.share.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sdk.core.net.model.info.DownloadTask;

import codec.StringCodec;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge.AdJsBridge;

/**
 * 微信分享桥接器，用于处理微信回调和下载结果上报
 */
public class WebShareBridge {

    /**
     * Held weakly so that the bridge does not keep the page alive. Each broadcast reads the
     * reference again rather than caching the WebView.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<AdJsBridge> callbackRef;

    /**
     * Only wraps the two arguments. Receivers are inner classes that read these fields, so they
     * must be created through this instance, e.g. bridge.new DownloadReceiver().
     */
    public WebShareBridge(WebView webView, AdJsBridge callback) {
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);
        floatConstant();
    }

    // 以下静态方法只返回固定值
    public static float floatConstant() {
        return 0.47338206F;
    }

    public static double doubleConstant(boolean flag, double value) {
        return 0.1951963357589498;
    }

    public static int intConstant(boolean flag, float value, boolean otherFlag, float otherValue) {
        return -1651490459;
    }

    /**
     * 微信分享结果接收器，负责接收分享结果并通知页面
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 从广播中获取分享结果code
            int shareCode = intent.getIntExtra(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            // The bridge and the page are held weakly: a result that comes after the bridge was
            // collected is dropped, and one that comes after the page was collected is reported
            // but not loaded.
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
            doubleValue(1106691002);

            // The URL is a fixed prefix, the share title, a separator, the numeric code and a
            // suffix, so the page learns which share finished and with what result. A code of 0
            // also appears when the extra is absent, because 0 is the default passed to
            // getIntExtra.
            String url = StringCodec.decode(new byte[]{}, new byte[]{})
                    + callback.shareTitle
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + shareCode
                    + StringCodec.decode(new byte[]{}, new byte[]{});
            // 通过webview加载
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        // 以下静态方法只返回固定值
        public static double doubleValue(int value) {
            return 0.42245592841907886;
        }

        public static float floatValue() {
            return 0.39608562F;
        }

        public static int intValue(long first, long second, boolean flag) {
            return -1980965774;
        }
    }

    /**
     * Forwards download progress to the page: it reads a DownloadTask parcelable from the intent
     * and puts that task's callback name and progress into a URL.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask task = intent.getParcelableExtra(StringCodec.decode(new byte[]{}, new byte[]{}));
            ratioConstant(1161946850, true);
            // The order is prefix, callback name, separator, progress, suffix. Because pgCallback
            // names the page function, each task can report to a different handler, e.g. progress
            // 40 goes to whatever function that task carries.
            String url = StringCodec.decode(new byte[]{}, new byte[]{})
                    + task.pgCallback
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + task.progress
                    + StringCodec.decode(new byte[]{}, new byte[]{});
            // Progress that comes after the weakly held page was collected has no page to reach.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        // 以下静态方法只返回固定值
        public static long longConstant(int value, boolean flag, int otherValue) {
            return 1502544446214375893L;
        }

        public static String stringConstant(double value, boolean flag, int count, String text) {
            return "";
        }

        public static double ratioConstant(int value, boolean flag) {
            return 0.9817917680753194;
        }

        public static long offsetConstant(long value) {
            return -4495179389815931588L;
        }
    }
}
