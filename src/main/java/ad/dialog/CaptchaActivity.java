/*
 * Shows a captcha page, taken from the ad config, in a WebView and reports pass or fail to a
 * static callback. launch stores the callback and starts the activity with an int extra, which
 * onCreate reads back as maxAttempts. The WebViewClient tracks whether the current page shares
 * captchaUrl's origin and injects the bridge scripts only there. Page messages reach
 * JsBridge.dispatch through doRequest, which drops them off that origin. Results come back through
 * deliverResult on the main thread: a success finishes at once, and failures are counted up to
 * maxAttempts.
 */
package ad.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.sdk.R;
import com.app.adsdk.data.bean.AdConfig3;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.bridge.JsBridge;
import app.bridge.ResponseCallback;

import app.bridge.JsBridge2;

import app.util2.AppUtils2;
import app.util2.DisplayUtils;

import ads.mediation.AdSdkManager;

import app.analytics2.SensorsDataHelper;

import codec.StringDecoder;

import network.AdNetwork;

/**
 * 验证码WEB界面
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Key under which launch stores its int, which onCreate reads back into maxAttempts rather
     * than treating it as a wait time.
     */
    private static final String EXTRA_WAIT_SECONDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used both by start and as the fallback when the intent lacks the extra.
     */
    private static final int DEFAULT_WAIT_SECONDS = 3;

    private WebView webView;
    private JsBridge2 pageLoader;
    // 关闭计数器
    private int closeCount;
    // 关闭次数限制
    private int maxAttempts;
    private View refreshContainer;
    // 打开的验证码地址；只有与它同源的页面才注入桥接脚本、才能调用桥
    private String captchaUrl;
    /**
     * Reset on every page start and read by doRequest, so bridge calls are accepted only while the
     * current page shares captchaUrl's origin.
     */
    private volatile boolean onCaptchaOrigin;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in onCaptchaPageLoaded cancels the delayed posts
     * made by loadCaptcha and reload.
     */
    private final Runnable showRefreshRunnable = this::showRefresh;

    private void onRefreshClick(View v) {
        reload();
    }

    public interface CaptchaCallback {
        void onResult(boolean success, String token);
    }

    /**
     * Static, so each launch overwrites it and every later result goes to the most recently
     * supplied callback.
     */
    private static CaptchaCallback pendingCallback;

    public static void start(Context context, CaptchaCallback callback) {
        launch(context, DEFAULT_WAIT_SECONDS, callback);
    }

    private void reportPageOpen() {
        JSONObject props = new JSONObject();
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * Returns false without loading when the config, its URL or the WebView is missing, and
     * onCreate then treats the captcha as passed. Otherwise it records captchaUrl for the origin
     * checks before loading and shows the refresh control after 5000 ms unless the page reports
     * loaded first.
     */
    private boolean loadCaptcha() {
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && this.webView != null) {
                this.captchaUrl = url;
                this.webView.loadUrl(url);
                handler.postDelayed(this.showRefreshRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    public static void launch(Context context, int waitSeconds, CaptchaCallback callback) {
        if (context == null) return;
        pendingCallback = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_WAIT_SECONDS, waitSeconds);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Hides the refresh control and re-arms the 5 s timer; only the page's onPageLoaded call
     * cancels it.
     */
    private void reload() {
        loadCaptcha();
        if (refreshContainer != null) refreshContainer.setVisibility(View.GONE);
        handler.postDelayed(this.showRefreshRunnable, 5000);
    }

    /**
     * Makes the root a square whose side is the screen width minus 60 dp; for example, with a 1080
     * px width and 60 dp converting to 180 px, each side is 900 px.
     */
    private void adjustLayoutSize() {
        ViewGroup rootView = findViewById(R.id.root);
        int size = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 60f);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params == null) params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = size;
        params.height = size;
        rootView.setLayoutParams(params);
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With maxAttempts 3, the first two failures keep the page open for another try and the third
     * reports false and finishes; with maxAttempts 0 or less, the first failure ends it.
     */
    private void onFailed() {
        this.closeCount++;
        if (this.closeCount >= this.maxAttempts) {
            reportResult(false, null);
            if (pendingCallback != null)
                pendingCallback.onResult(false, null);
            finish();
        }
    }

    private void onResult(boolean success, String token) {
        if (success) {
            reportResult(true, token);
            if (pendingCallback != null)
                pendingCallback.onResult(true, token);
            finish();
        } else {
            onFailed();
        }
    }

    /**
     * Handed to JsBridge.dispatch and holds the activity weakly, so a page call arriving after the
     * activity is collected is ignored. doGet and doPost return the AdNetwork response string
     * directly to the caller.
     */
    public static class CaptchaJsBridge {
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            return AdNetwork.getInstance().get(url);
        }

        @JavascriptInterface
        public String doPost(String url, String params) {
            return AdNetwork.getInstance().post(url, params);
        }

        /**
         * success is boxed, so a null value throws NullPointerException when it is unboxed for
         * deliverResult.
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String token) {
            CaptchaActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.deliverResult(success, token);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onCaptchaPageLoaded();
            }
        }
    }

    /**
     * JSONObject.put declares JSONException; if it throws, the event is still tracked with
     * whatever properties were added.
     */
    private void reportResult(boolean success, String token) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable ignored) {
            // 忽略异常
        }
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    private void doRequest(Map data, ResponseCallback callback) {
        // While the page is off the captcha origin the request is dropped and the callback is
        // never invoked.
        if (!onCaptchaOrigin) return;
        JsBridge.dispatch(new CaptchaJsBridge(this), data, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);
        this.adjustLayoutSize();
        Intent intent = getIntent();
        // Stays 0 when there is no intent, in which case the first failure ends the activity.
        if (intent != null) this.maxAttempts = intent.getIntExtra(EXTRA_WAIT_SECONDS, DEFAULT_WAIT_SECONDS);

        this.refreshContainer = findViewById(R.id.refresh_container);
        this.refreshContainer.setOnClickListener(this::onRefreshClick);

        this.webView = findViewById(R.id.web_view);
        this.pageLoader = new JsBridge2(this, this.webView);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recomputed on each navigation, so a redirect to another origin loses bridge
                // access until the captcha origin loads again.
                onCaptchaOrigin = AppUtils2.isSameOrigin(captchaUrl, url);
                if (onCaptchaOrigin) getPageLoader(CaptchaActivity.this).injectScripts();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injects again once loading finishes, checking the URL directly instead of the
                // flag.
                if (AppUtils2.isSameOrigin(captchaUrl, url)) getPageLoader(CaptchaActivity.this).injectScripts();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every link inside this WebView so each navigation passes through the
                // origin check in onPageStarted.
                view.loadUrl(url);
                return true;
            }
        });
        this.pageLoader.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> doRequest(data, callback));
        reportPageOpen();
        // 未配置验证码地址时直接放行
        if (this.loadCaptcha()) return;
        // With no captcha configured, the result counts as passed with a null token.
        this.deliverResult(true, null);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation, matching FLAG_ACTIVITY_NO_ANIMATION at launch.
        overridePendingTransition(0, 0);
    }

    public static JsBridge2 getPageLoader(CaptchaActivity activity) {
        return activity.pageLoader;
    }

    public void deliverResult(boolean success, String token) {
        handler.post(() -> onResult(success, token));
    }

    /**
     * Called by the page through the bridge once it has rendered; cancels any pending show of the
     * refresh control.
     */
    public void onCaptchaPageLoaded() {
        if (refreshContainer != null) refreshContainer.setVisibility(View.GONE);
        // 清除延时任务
        handler.removeCallbacks(this.showRefreshRunnable);
    }
}
