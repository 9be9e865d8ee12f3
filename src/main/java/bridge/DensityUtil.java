/*
 * Each JS-callable method posts its work to the main looper and then forwards it to the page it
 * wraps. It acts only when that page is still alive and is a WebActivity or WebFragment, and
 * enableBack serves WebActivity alone. The battery call goes to the callback given at construction
 * rather than to the page.
 */
package bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import ad.util.TextCallback;
import model.AdRequest3;
import solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview.WebActivity;
import solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview.WebFragment;

/**
 * The web page's system bridge (JS name QFQ_SYSTEM): battery info to a named callback, JS back
 * handling, WeChat binding and ad views over the page. Calls come on the JS thread and run on the
 * main thread.
 */
public class DensityUtil {

    /**
     * Weak so the bridge does not keep the page alive; each posted task reads it again and does
     * nothing once the page is collected.
     */
    private final WeakReference<Object> pageRef;
    private final TextCallback batteryCallback;
    /**
     * JavascriptInterface methods run on a WebView background thread, so page calls are posted
     * here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DensityUtil(Object page, TextCallback batteryCallback) {
        this.pageRef = new WeakReference<>(page);
        this.batteryCallback = batteryCallback;
    }

    @JavascriptInterface
    public void getBatteryInfo(String callbackName) {
        // Only the JS callback name is passed on; nothing is returned to the script from this
        // call.
        mainHandler.post(() -> batteryCallback.onText(callbackName));
    }

    @JavascriptInterface
    public void enableBack() {
        mainHandler.post(() -> {
            Object page = pageRef.get();
            if (page instanceof WebActivity) {
                ((WebActivity) page).enableJsBack();
            }
        });
    }

    @JavascriptInterface
    public void exitPage() {
        mainHandler.post(() -> {
            Object page = pageRef.get();
            if (page instanceof WebActivity) {
                ((WebActivity) page).exitPage();
            } else if (page instanceof WebFragment) {
                ((WebFragment) page).exitPage();
            }
        });
    }

    @JavascriptInterface
    public void bindWechat(String callbackName) {
        mainHandler.post(() -> {
            Object page = pageRef.get();
            if (page instanceof WebActivity) {
                ((WebActivity) page).startBind(callbackName);
            } else if (page instanceof WebFragment) {
                ((WebFragment) page).startBind(callbackName);
            }
        });
    }

    @JavascriptInterface
    public void updateAdView(String json) {
        final AdRequest3 ad;
        try {
            // Parsed on the JS thread before posting, so malformed JSON is dropped silently and
            // never reaches the page.
            ad = new AdRequest3(new JSONObject(json));
        } catch (JSONException e) {
            return;
        }
        mainHandler.post(() -> {
            Object page = pageRef.get();
            if (page instanceof WebActivity) {
                ((WebActivity) page).updateAdView(ad);
            } else if (page instanceof WebFragment) {
                ((WebFragment) page).updateAdView(ad);
            }
        });
    }
}
