/*
 * Hosts a web page in an activity and connects it to native features. The page reports a
 * JavaScript callback name through the object registered as QFQ_SYSTEM. Battery readings from
 * BatteryMonitor are then formatted into javascript: URLs and loaded into the WebView, and
 * readings that arrive while the activity is paused wait in pendingInfo until onResume. startBind
 * registers with NetworkClient and reports the bind result to the page in one of three call
 * shapes, while updateAdView adds or replaces feed and banner ad views and reports their laid-out
 * size back. Every page call goes through loadJavascript, and onDestroy releases both singleton
 * registrations and clears pending Handler messages.
 */
package solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallbacks;

import com.drama.gatherforgood.R;
import app.ads.banner.BannerAdView;
import app.ads.banner.ExpressAdView;

import auth.NetworkClient;

import app.battery.BatteryStatus;

import bridge.DensityUtil;

import ad.util.TextCallback;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import app.web.BaseWebActivity;

import model.AdRequest3;

import app.util.ToastUtil;

/**
 * Web交互(拉取接口)<br/>
 * Web交互(广告回调)
 */
public class WebActivity extends BaseWebActivity {

    /**
     * Matches a dotted chain of JavaScript identifiers such as "app.onBattery" or "$cb". Names are
     * checked against it before being spliced into a javascript: URL, so text containing
     * parentheses, quotes or spaces is rejected and the call is skipped.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Serialises updateAdView, so two calls cannot interleave removing and adding the same ad
     * view.
     */
    private Object lock = new Object();

    /**
     * Set by enableJsBack and cleared by exitPage. While it is true, back presses call the page's
     * onBack() instead of closing the activity.
     */
    public boolean jsBackEnabled;
    /**
     * True between onResume and onPause. sendAdInfo uses it to choose between sending a reading
     * now and buffering it.
     */
    public boolean resumed;
    public Handler mainHandler;
    /**
     * Passed to the ad view constructors in place of this. It is created in onCreate, so
     * updateAdView depends on onCreate having run.
     */
    public WeakReference<WebActivity> selfRef;
    private BannerAdView feedAd;
    private ExpressAdView bannerAd;
    /**
     * Written by the QFQ_SYSTEM text callback and read by sendAdInfo. While it is null, no battery
     * call is made.
     */
    private String callbackName;
    /** Added once to the battery monitor, whatever number of times the page reports a name */
    private final BatteryListener batteryListener = this::sendAdInfo;
    /** 已获取但还未发送给页面的电池信息 */
    private BatteryStatus pendingInfo;
    /** 是否正要绑定微信*/
    private boolean bindInProgress;
    /**
     * True between startBind's registration and the first NetworkClient callback, which
     * onBindResult swallows; only the next callback is reported to the page.
     */
    private boolean waitingBind;

    /**
     * Used by the anonymous ad listeners, so the field is read when the callback runs rather than
     * captured when the listener was created.
     */
    public static BannerAdView getFeedAd(WebActivity activity) {
        return activity.feedAd;
    }

    public static ExpressAdView getBannerAd(WebActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Returns its argument unchanged, so it can be used inside an expression.
     */
    public static String setCallbackName(WebActivity activity, String callbackName) {
        activity.callbackName = callbackName;
        return callbackName;
    }

    /**
     * Forwards to sendAdInfo, so the paused/resumed buffering rule still applies.
     */
    public static void deliverPendingInfo(WebActivity activity, BatteryStatus batteryStatus) {
        activity.sendAdInfo(batteryStatus);
    }

    //设置字体大小规则无效
    @Override
    public Resources getResources() {
        // With a non-default system font scale, for example 1.3, resources come from a new
        // configuration context whose font scale is 1. A fresh context is built on each such call.
        // At scale 1 the normal resources are returned.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        if (res.getConfiguration().fontScale != 1){
            config.setToDefaults();
            res = createConfigurationContext(config).getResources();
        }
        return res;
    }

    /**
     * 如不自定义返回指定操作，应该重载为：<br/>
     * 如果JS回调没有设置，则执行{@link #onBackPressed()}方法直接关闭界面。<br/>
     * 如果JS回调已经设置，则执行JavaScript回调函数：onBack();
     * @see #onKeyDown(int, KeyEvent)
     */
    @Override
    public void onBackPressed() {
        if (isJsBackEnabled()) {
            // The activity stays open here, and the page decides what happens next. exitPage
            // clears the flag before calling this method again, so that call reaches super.
            loadJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //主线程Handler
        mainHandler = new Handler(getMainLooper());

        // Both the handler and selfRef are set before super.onCreate, so they already exist for
        // anything the base class runs during its own onCreate.
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        //允许访问文件
        WebView webView = getWebView();

        // File access is enabled only when the base class has produced a WebView.
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Both singletons are released before super.onDestroy, so neither keeps calling into, or
        // holding, this activity.
        NetworkClient.getInstance().unregister(this);
        BatteryMonitor.getInstance().removeListener(batteryListener);
        //清除Handler延迟运行队列
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to onBack() and is consumed while JS back is enabled.
        if (keyCode == KeyEvent.KEYCODE_BACK && isJsBackEnabled()) {
            loadJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // From now until onResume, battery readings are stored rather than sent.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Only the latest reading is sent, because each reading received while paused overwrote
        // the previous one.
        if (pendingInfo != null){
            sendAdInfo(pendingInfo);
        }
    }

    /**
     * 将需要暴露给JS使用的方法添加到JavaScript运行环境中
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Each time the TextCallback handed to the QFQ_SYSTEM object delivers text, that text
        // becomes the battery callback name.
        getWebView().addJavascriptInterface(new DensityUtil(this, new TextCallback() {
            @Override
            public void onText(String text) {
                callbackName = text;
                // Removing before adding means a repeatedly reported name still leaves a single
                // registration of the same listener.
                BatteryMonitor.getInstance().removeListener(batteryListener);
                BatteryMonitor.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    @Override
    public void removeJsInterfaces() {
        super.removeJsInterfaces();
        // Removed under the same name it was added with.
        getWebView().removeJavascriptInterface("QFQ_SYSTEM");
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    /**
     * @see #exitPage()
     * @see #onKeyDown(int, KeyEvent)
     */
    public void enableJsBack() {
        jsBackEnabled = true;
    }

    public void exitPage(){
        // Clearing the flag first makes the following onBackPressed fall through to super and
        // close the screen, instead of calling onBack() again.
        jsBackEnabled = false;
        onBackPressed();
    }

    public boolean isGone() {
        // True as soon as the activity is finishing or has been destroyed.
        return isFinishing() || isDestroyed();
    }

    /**
     * 发送电池信息到JavaScript回调函数，界面未恢复时先保存，onResume后再发送
     * @param info 电池信息
     */
    private void sendAdInfo(BatteryStatus info) {
        // While paused, the reading replaces any buffered one and nothing is sent; onResume calls
        // back here later.
        if (!resumed) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        // The buffer is already cleared at this point. A reading with no valid callback name is
        // therefore dropped rather than resent later.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Example: name "onBattery" with health 2, temperature 305, voltage 4200, level 0.85,
        // status 3, technology Li-ion, capacity 4000 and power 1.234 gives
        // javascript:onBattery(2,305,4200,0.850000,3,"Li-ion",4000,1.2). Locale.ENGLISH keeps the
        // decimal point as a dot.
        String jsCall = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(),
                info.getStatus(), info.getTechnology(), info.getCapacityMah(), info.getPower()
        );
        loadJavascript(jsCall);
    }

    public void startBind(String callbackName) {
        // A second startBind while one is in progress is ignored, including its callbackName.
        if (bindInProgress){
            return;
        }
        bindInProgress = true;
        //忽略注册后的第一次回调
        waitingBind = true;
        //监听微信授权回调
        if (!NetworkClient.getInstance().isRegistered()) {
            NetworkClient.getInstance().unregister(this);
            NetworkClient.getInstance().register(this, success -> onBindResult(callbackName, success));
        } else {
            waitingBind = false;
            bindInProgress = false;
        }
    }

    private void onBindResult(String callbackName, Boolean success) {
        // The first callback after registering only clears waitingBind. From the second callback
        // on, the result is reported and the registration is released.
        if (waitingBind) {
            waitingBind = false;
        } else {
            if(Boolean.TRUE.equals(success)) {
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
            }

            // A null or empty name, or "bindWechatResult" itself, produces bindWechatResult(1) on
            // success and bindWechatResult(0) otherwise. A null success counts as failure in every
            // branch.
            if(TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
                loadJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d)",
                        "bindWechatResult", success != null && success ? 1 : 0));
            } else if("afterBindAuthPlatform".equals(callbackName)) {
                // Produces afterBindAuthPlatform("1","") on success and
                // afterBindAuthPlatform("0","") otherwise.
                loadJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        (success == null || !success ? "0" : "1"), ""));
            } else if (isCallbackName(callbackName)) {
                // Any other valid identifier gets a single string argument, the JSON text quoted
                // again, e.g. cb("{\"result\":\"1\"}"). A name that fails the check gets no call,
                // but the registration is still released.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result",  success == null || !success ? "0" : "1");
                } catch (JSONException e) {
                    // org.json's put throws only for a null key or a non-finite number, and
                    // neither can occur here.
                    e.printStackTrace();
                }
                loadJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(jsonObject.toString())));
            }

            // Unregistering and clearing the flag let a later startBind register again.
            NetworkClient.getInstance().unregister(this);
            bindInProgress = false;
        }
    }

    public void updateAdView(AdRequest3 ad) {
        synchronized (lock) {
            // Prefers the view with id root. Failing that, the first child of the content frame is
            // used if it is a ViewGroup.
            ViewGroup rootView = findViewById(R.id.root);

            if (rootView == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                if (content.getChildCount() > 0){
                    View view = content.getChildAt(0);
                    rootView =  view instanceof ViewGroup ? (ViewGroup) view : null;
                }
            }

            // With no container, nothing changes and any existing ad views stay in place.
            if (rootView == null) {
                return;
            }
            // Types other than "feed" and "banner" match no case and leave both views untouched.
            switch (ad.type){
                case "feed":
                    // The existing feed view is removed first, so a request with disabled set
                    // simply takes it away.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!ad.disabled) {
                        feedAd = new BannerAdView(selfRef.get(), ad);
                        feedAd.setListen(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                // Posting to the view runs sendPosition later on its thread,
                                // giving layout a chance to assign the width and height that are
                                // then read.
                                getFeedAd(WebActivity.this).post(() -> sendPosition(ad));
                            }

                            private void sendPosition(AdRequest3 ad) {
                                ad.setSize(
                                        getFeedAd(WebActivity.this).getWidth(),
                                        getFeedAd(WebActivity.this).getHeight());
                                // The request, now carrying the measured size, becomes the
                                // argument through its toString(), so that text is evaluated as
                                // JavaScript.
                                loadJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        // Added as the last child, so it is drawn above the container's earlier
                        // children.
                        rootView.addView(feedAd);
                    }
                    break;
                case "banner":
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!ad.disabled) {
                        // Same replace-or-remove sequence as the feed case, using ExpressAdView.
                        bannerAd = new ExpressAdView(selfRef.get(), ad);
                        bannerAd.setListen(new AdCallbacks.AdFullScreenCallback() {
                            @Override
                            public void onAdShow() {
                                getBannerAd(WebActivity.this).post(() -> sendPosition(ad));
                            }

                            private void sendPosition(AdRequest3 ad) {
                                ad.setSize(
                                        getBannerAd(WebActivity.this).getWidth(),
                                        getBannerAd(WebActivity.this).getHeight());
                                loadJavascript(
                                        String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdComplete() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        // Added last, so it is drawn above the earlier children.
                        rootView.addView(bannerAd);
                    }
                    break;

            }
        }
    }

    private static boolean isCallbackName(String name) {
        // A null name is rejected before the pattern is tried.
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public void loadJavascript(String javascript) {
        // Only strings with the javascript: prefix are loaded, so a plain URL passed here never
        // navigates the page. Posting to the WebView lets this be called from any thread.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(javascript));
            }
        }
    }
}
