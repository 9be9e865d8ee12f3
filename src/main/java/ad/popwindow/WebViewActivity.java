/*
 * Hosts a web page in an X5 WebView (com.tencent.smtt) as a full-screen activity, started with a
 * JSON page configuration and a URL passed as intent extras. onCreate reads those values from the
 * saved state or the intent and picks one of two layouts, depending on whether a toolbar is
 * configured. It then wires the buttons and WebView clients, registers local broadcast receivers
 * and request callbacks keyed by a digest of the URL, and loads the URL. The two script bridges
 * stay attached only while the current page shares an origin with the opened URL. The bridges call
 * back through the HostPage and TaskHost methods, which mostly answer by running script URLs in
 * the page on the UI thread. File picking, the loading spinner, back handling and exit cleanup
 * coordinate through shared fields such as uploadMessage, exiting, config and cacheKey.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.lib.R;
import ad.dialog.VideoDialogActivity;
import ad.dialog.VideoRewardDialogActivity;
import app.ui.ad.OrientationBaseActivity;
import com.app.adsdk.data.bean.WebPageParams;
import com.app.adsdk.data.bean.PageUiConfig;
import com.sdk.core.net.model.info.AdBannerInfo;
import com.sdk.core.net.model.info.AppInfoParams;
import com.sdk.core.net.model.info.ConfigInfo;
import ad.views.CustomWebView;
import app.share.webview.WebViewHolder;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.AdJsBridge;
import app.jsbridge.AdJsBridge2;

import host.HostPage;

import app.util2.DeviceInfoBuilder;
import app.util2.ToastUtil;
import app.util2.AppUtils2;
import app.util2.JsonUtil;
import app.util2.UsageMonitor;

import app.ads.AdSession;
import app.ads.ResponseHelper;
import app.ads.RequestManager;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import drawable.LoadingDrawable;

import screen.ScreenUtil;

import task.TaskHost;

/**
 * 通过x5内核打开网页的页面
 */
public class WebViewActivity extends OrientationBaseActivity implements HostPage, TaskHost {

    /**
     * Request code shared by openImagePicker and onActivityResult. A result with any other code
     * never reaches the upload callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Set to this activity in onCreate and handed to the listeners through contextOf.
     */
    private Context context;

    private RelativeLayout toolbarLayout;
    private ImageView closeButton;
    private ImageView backButton;
    private TextView titleView;
    private ImageView refreshButton;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Spinner shown while a page loads. Its drawable is created the first time the spinner becomes
     * visible and is reused after that.
     */
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;

    /**
     * Single-URI upload callback stored by the openFileChooser overloads. It is cleared after one
     * result is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI upload callback stored by onShowFileChooser. onActivityResult serves it before
     * uploadMessage, and handleFileChooserResult clears it after one delivery.
     */
    private ValueCallback<Uri[]> uploadMessageArray;

    /**
     * Both receivers are registered with LocalBroadcastManager in registerReceivers, and onDestroy
     * unregisters them from the same manager only when they were created.
     */
    private WebViewHolder.DownloadReceiver downloadReceiver;
    private WebViewHolder.WxShareResultReceiver shareResultReceiver;

    /**
     * Exposed to page script under a decoded name. It is also used to show video ads once the
     * dialog delay in onAdConfigReceived ends.
     */
    private AdJsBridge2 networkClient;
    /**
     * Second script bridge. It is also handed to WebViewHolder so the broadcast receivers can
     * reach it.
     */
    private AdJsBridge jsBridge;
    /**
     * Becomes true once, in onPageReady. From then on every onResume runs a script URL in the
     * page.
     */
    private boolean pageLoaded;

    /**
     * Last session passed to setPendingSession. It is sent again when a result arrives with
     * request code 17.
     */
    private AppInfoParams pendingSession;
    /**
     * Makes exitBrowser disable script and sync the cache only once. onDestroy checks it and syncs
     * only when exitBrowser never ran.
     */
    private boolean exiting = false;
    /**
     * Used here only for delayed runnables: the spinner auto-hide and the delayed video ads.
     */
    private AdSession adSession;
    /**
     * Parsed from the config JSON and stays null when no JSON is given. onUiConfigReceived can
     * replace it later. While it is null, the toolbar back button does nothing and onKeyDown falls
     * through to the default handling.
     */
    private PageUiConfig config;
    private CustomWebView webView;
    /**
     * Page opened at start. It is also the reference for same-origin checks and the input to
     * cacheKey. An empty value makes onCreate finish at once.
     */
    private String url;
    /**
     * Hex digest of url, used as the key for the RequestManager callbacks registered in loadPage
     * and removed in syncCache. It stays null when url is empty.
     */
    private String cacheKey;
    /**
     * Last value of one request header seen in shouldInterceptRequest. It is replayed as an extra
     * header when in-app navigations are loaded.
     */
    private String requestHeaderValue;

    /**
     * Builds a fixed page config: portrait orientation, back button only, no refresh or close, and
     * toolbar status 1. A blank title becomes an empty string. The built config and the raw URL go
     * into two separate intent extras.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();

        builder.title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // readArguments reads the config and URL back from intent extras under decoded keys. If
        // the URL key does not line up, url is empty and onCreate finishes.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Spins the tapped icon once with a rotation animation and reloads the current page. The
     * animation runs for its own length and does not track the load.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(contextOf(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    /**
     * Runs after setLayout, because every view is looked up in whichever layout that method
     * inflated. It must also run before applyConfig and registerReceivers, which use these fields.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled here; applyConfig may enable it when no toolbar is
        // configured.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);

        // The error view is stored on the WebView so showErrorPage can show it and onPageStarted
        // can hide it again.
        webView.errorPage = findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());

        // Retry only reloads. A load that starts successfully then hides the error view in
        // onPageStarted.
        webView.errorPage.retryView.setOnClickListener(createRetryListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Hides the spinner and stops any refresh indicator left running by a
                // pull-to-refresh gesture.
                setLoading(WebViewActivity.this,View.GONE);
                getSwipeRefreshLayout(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                //H5应用开始加载执行的逻辑
                setLoading(WebViewActivity.this,View.VISIBLE);
                //当H5页面开始加载时，说明网络已经正常
                getWebViewOf(WebViewActivity.this).errorPage.setVisibility(View.GONE);
                //JS接口只交给与打开地址同源的页面
                if (AppUtils2.isSameOrigin(getUrlOf(WebViewActivity.this), s)) {
                    // This check runs on every page start. Returning to the opened origin after a
                    // cross-origin page reattaches the bridges that the earlier page start
                    // removed.
                    registerJsInterfaces();
                } else {
                    removeJsInterfaces();
                }
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Shows the error view with the error code and the failing request's URL.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                String requestUrl = webResourceRequest.getUrl().toString();
                getWebViewOf(WebViewActivity.this).showErrorPage(contextOf(WebViewActivity.this), webResourceError.getErrorCode(),requestUrl);
            }

            /**
             * 记录请求头中的值，供后续加载页面时带上
             */
            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {

                // Only requests that carry the header overwrite the stored value, so the most
                // recent such request wins. Requests without it leave the earlier value in place.
                // The request itself always continues through the default handling.
                String requestUrl = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setHeaderValue(WebViewActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, request);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs that start with neither of two decoded prefixes leave this WebView and go
                // to an implicit intent. If no activity can handle that intent, a toast is shown
                // and the navigation is cancelled by returning true.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showLong(WebViewActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }
                    //设置防止处理的Activity被加入App的Task
                    int flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
                    intent.setFlags(flags);
                    startActivity(intent);
                    return true;
                }
                // URLs with a matching prefix load here, with the remembered header added when one
                // exists and an empty header map otherwise. Returning true stops the WebView's own
                // load, so the page is loaded once, by this call.
                Map<String, String> extraHeaders = new HashMap<String, String>();
                if (!TextUtils.isEmpty(getHeaderValue(WebViewActivity.this))) {
                    extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHeaderValue(WebViewActivity.this));
                    webView.loadUrl(url, extraHeaders);
                } else {
                    webView.loadUrl(url, extraHeaders);
                }
                return true;
            }

            // Only delegates to the default handling, so HTTP error statuses do not show the error
            // view.
            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            // Older callback form, routed to the same error view with its error code and failing
            // URL.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebViewOf(WebViewActivity.this).showErrorPage(contextOf(WebViewActivity.this),errorCode,failingUrl);
            }
        });

        /*
         * 全局处理H5语法下文件上传的逻辑
         */
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Stores the multi-file callback and opens the picker. Returning true means this code
            // will answer the callback; after a cancel, handleFileChooserResult answers it with
            // null.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFileCallback(WebViewActivity.this,filePathCallback);
                launchFilePicker(WebViewActivity.this);
                return true;
            }

            // These overloads have no Override annotation and are matched by signature. All of
            // them store a single-URI callback and open the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadMessage(WebViewActivity.this,uploadMsg);
                launchFilePicker(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                setUploadMessage(WebViewActivity.this,callback);
                launchFilePicker(WebViewActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadMessage(WebViewActivity.this,uploadMsg);
                launchFilePicker(WebViewActivity.this);
            }
        });

        // The bridges are attached before any page loads. After that, onPageStarted keeps or
        // removes them for each page.
        registerJsInterfaces();
    }

    /**
     * Does nothing when config is null. With button info, it goes back in history when possible.
     * Otherwise it either hands the decision to the page (intercept flag) or exits. Without button
     * info, it goes back in history or exits.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getConfig(WebViewActivity.this) != null) {
                    if (getConfig(WebViewActivity.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebViewActivity.this).canGoBack()) {
                            getWebViewOf(WebViewActivity.this).goBack();
                        } else {
                            //判断是否拦截返回
                            if (getConfig(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                // Intercept case: a script URL lets the page decide, and the
                                // activity stays open.
                                getWebViewOf(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // requestExit disables script, syncs the cache and calls finish
                                // before finishPage runs finishWithAnimation.
                                requestExit(WebViewActivity.this);
                                finishPage(WebViewActivity.this);
                            }
                        }
                    } else {
                        if (getWebViewOf(WebViewActivity.this).canGoBack()) {
                            getWebViewOf(WebViewActivity.this).goBack();
                        } else {
                            requestExit(WebViewActivity.this);
                            finishBrowser(WebViewActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * Exits no matter what the history or the intercept flag says.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExit(WebViewActivity.this);
                closeSelf(WebViewActivity.this);
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    /**
     * Both receivers are inner classes of one WebViewHolder built from webView and jsBridge, so
     * this must run after initViews. Each listens for one decoded action on the in-process local
     * broadcast bus only.
     */
    private void registerReceivers() {
        WebViewHolder webViewHolder = new WebViewHolder(webView, jsBridge);

        downloadReceiver = webViewHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        shareResultReceiver = webViewHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareFilter);
    }

    /**
     * Saved state comes first: each value is read from the bundle, with the intent extra as the
     * default. Null or empty config JSON leaves config null, and nothing here catches a Gson parse
     * exception.
     */
    private void readArguments(@Nullable Bundle bundle) {
        String configJson;
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Called in onCreate before the layout is set, so the enter animation applies to opening this
     * activity.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * A configured toolbar selects the second layout. A null config or a missing toolbar selects
     * the first.
     */
    private void setLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Showing starts the drawable and schedules a hide 5000 ms later through adSession, so a
     * missed onPageFinished does not leave the spinner up. Hiding stops the drawable. Earlier
     * hides are not cancelled: a show at 0 ms and another at 4000 ms both end at 5000 ms.
     * Exceptions are printed and swallowed.
     */
    private void setLoadingVisibility(int visible) {
        try {
            loadingView.setVisibility(visible);
            if(loadingView.getVisibility() == View.VISIBLE){
                if(null == loadingDrawable){
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                adSession.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable(){//将更新UI的代码使用runOnUiThread包裹

                            @Override
                            public void run() {
                                setLoading(WebViewActivity.this,View.GONE);
                            }

                        });
                    }
                },5000);
            }else{
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first load goes straight to loadUrl without the remembered header, since no request has
     * been seen yet.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * Registers two RequestManager callbacks, one under cacheKey and one under a prefixed
     * cacheKey. A result for the first is injected into the page as a script URL built around the
     * JSON and the opened URL. The second runs a fixed script URL. Nothing is registered when url
     * is empty.
     */
    private void loadPage() {
        if (!AppUtils2.isNullOrEmpty(url)) {
            // The key depends only on the URL, so the same URL always yields the same key.
            cacheKey = DeviceInfoBuilder.hexDigest(url);
            RequestManager.getInstance().register(cacheKey, new RequestManager.Callback() {
                @Override
                public void onResult(String json) {
                    // The JSON text is placed as is between decoded fragments, followed by the
                    // opened URL and a closing fragment.
                    getWebViewOf(WebViewActivity.this).loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + json + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrlOf(WebViewActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            RequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new RequestManager.Callback() {
                @Override
                public void onResult(String json) {
                    getWebViewOf(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * First asks RequestManager to deliver null later under the prefixed key, then removes both
     * registrations when a key exists. With an empty url, cacheKey is null and string
     * concatenation turns the prefixed key into the prefix followed by the text null.
     */
    private void syncCache() {
        RequestManager.getInstance().deliverLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !AppUtils2.isNullOrEmpty(url)) {
            RequestManager.getInstance().removeRequest(cacheKey);
            RequestManager.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Starts an image picker for external media with the shared request code. A failure to start,
     * such as no matching activity, is ignored, and the stored upload callback then stays set.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * With clip data, each item's URI fills the array. If the intent also has a data string, that
     * single URI replaces the array. A cancel, a missing intent or neither source delivers null.
     * For example, two images in clip data and no data string give a two-element array. The
     * callback is cleared after delivery.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageArray == null) return;

        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }

    /**
     * 退出浏览器界面
     */
    private void exitBrowser() {
        // Script is turned off first, then the request registrations are dropped; the flag makes
        // this happen once. finish() runs on every call.
        if (!exiting) {
            exiting = true;
            getWebViewOf(WebViewActivity.this).getSettings().setJavaScriptEnabled(false);
            syncCache();
        }
        finish();
    }

    /**
     * Picker results go to the multi-URI callback first, otherwise to the single-URI one. A cancel
     * or a missing intent gives null. Request code 17 sends the stored session to
     * setPendingSession again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageArray == null)
                return;
            // Computed before the branch but used only by the single-URI path.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageArray != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setPendingSession(pendingSession);
        }
    }

    @Override
    public void onBackPressed() {
        // Always exits and ignores the WebView history. onKeyDown handles the back key first only
        // when config has button info.
        exitBrowser();
    }

    /**
     * Order matters: the bridges and adSession exist before initViews attaches them and before any
     * spinner delay. Arguments are read before the layout is chosen, and views exist before
     * applyConfig. Receivers and callbacks are registered before the first load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new AdJsBridge(this);
        networkClient = new AdJsBridge2(this);
        adSession = new AdSession();
        readArguments(savedInstanceState);
        // With no URL there is nothing to show. Returning here skips all setup, so onDestroy finds
        // webView and both receivers null.
        if (AppUtils2.isNullOrEmpty(url)) {
            finish();
            return;
        }
        applyTransition();
        setLayout();
        initViews();
        applyConfig(config);
        // On recreation, a missing token asks the activity to finish. finish() does not return
        // from onCreate, so the setup and load below still run for this instance.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        loadPage();
        loadInitialUrl();
    }

    /**
     * The WebView is detached from its parent, stopped and emptied before destroy. The receivers
     * are unregistered only if registerReceivers ran. The cache sync runs here only when
     * exitBrowser never did, so it happens at most once per instance.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }
        if (!exiting) {
            syncCache();
        }
        super.onDestroy();
    }

    /**
     * Only the back key with button info is handled here: the intercept flag is checked before
     * history. With intercept on and three pages of history, the back key asks the page while the
     * toolbar back button goes back. Otherwise the key falls through to the default handling and
     * onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null) {
            if (config.getButtonInfo() != null) {
                //判断是否拦截返回
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    getWebViewOf(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && getWebViewOf(WebViewActivity.this).canGoBack()) {
                    getWebViewOf(WebViewActivity.this).goBack();
                    return true;
                }
                if(keyCode == KeyEvent.KEYCODE_BACK ){
                    exitBrowser();
                    finishPage(WebViewActivity.this);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView. Once the page has reported ready, each return to the foreground runs a
     * script URL in it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageLoaded) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With a toolbar, this sets the toolbar and status bar colour (a resource colour or decoded
     * default when empty) and the title, and hides unused buttons as INVISIBLE, which keeps their
     * space. Without a toolbar, status bar settings control the toolbar margin and unused buttons
     * become GONE. Any exception, such as a bad colour string in Color.parseColor, is printed and
     * skips the rest.
     */
    public void applyConfig(PageUiConfig pageUiConfig) {
        if (pageUiConfig != null) {
            try {
                if (pageUiConfig.getToolbar() != null) {
                    if (AppUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageUiConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getTitle())) {
                        titleView.setText(pageUiConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getToolbarBgColor())) {
                        AppUtils2.setupStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.setupStatusBar(this, false, pageUiConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageUiConfig.getButtonInfo() != null) {
                        if (pageUiConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageUiConfig.getStatusbar() != null) {
                        // Penetrable status bar: content draws beneath it, so the toolbar moves
                        // down by the notch height on notched screens and by the status bar height
                        // otherwise. The cast needs toolbarLayout's parent to be a FrameLayout;
                        // otherwise it throws and the catch below ends the method.
                        if (pageUiConfig.getStatusbar().isPenetrable()) {
                            AppUtils2.setupStatusBar(this, true, null, pageUiConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin;
                            if (ScreenUtil.hasNotch(this)) {
                                topMargin = ScreenUtil.getNotchHeight(this);
                            } else {
                                topMargin = ScreenUtil.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // Opaque status bar: a colour is applied only when one is given, and
                            // the toolbar margin goes back to zero.
                            if (!AppUtils2.isNullOrEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setupStatusBar(this, false, pageUiConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (pageUiConfig.getButtonInfo() != null) {
                        if (pageUiConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // A swipe asks the page through a script URL instead of reloading. The
                            // indicator is cleared in onPageFinished.
                            if (pageUiConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the session and queries usage for it at once, with this activity as host.
     * onActivityResult calls it again with the stored value when request code 17 returns.
     */
    public void setPendingSession(AppInfoParams session) {
        this.pendingSession = session;
        UsageMonitor.queryUsage(session, this);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Only the first report runs the ready script. The flag also turns on the script URL in
     * onResume. The load is posted because WebView calls are made on the UI thread.
     */
    @Override
    public void onPageReady() {
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * These result callbacks pass the WebView to ResponseHelper directly, on the thread that
     * reported the result.
     */
    @Override
    public void onEmptyResult() {
        ResponseHelper.deliverEmpty(webView);
    }

    @Override
    public void onDefaultResult() {
        ResponseHelper.deliverDefault(webView);
    }

    @Override
    public void onJoinedResult(String id, String json) {
        ResponseHelper.deliverJoined(webView, id, json);
    }

    @Override
    public void onFlaggedResult(boolean ok, String reason) {
        ResponseHelper.deliverFlagged(webView, ok, reason);
    }

    /**
     * Empty JSON is ignored. Otherwise config is replaced at once on the caller's thread and
     * applied on the UI thread, so back handling can see the new config before the views change.
     */
    @Override
    public void onUiConfigReceived(String json) {
        if (AppUtils2.isNullOrEmpty(json)) return;
        config = new Gson().fromJson(json, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(getConfig(WebViewActivity.this));
            }
        });
    }

    /**
     * The script URL is built from decoded fragments around the function name and status before
     * posting, and the UI-thread runnable then loads it.
     */
    @Override
    public void callJsFunction(String fnName, int status) {
        final String finalResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + fnName + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(finalResult);
            }
        });
    }

    /**
     * Type 1 parses a ConfigInfo and opens the reward dialog. Type 2 parses an AdBannerInfo and
     * opens the plain video dialog. Other types and empty params do nothing. Any exception while
     * parsing or starting returns without further action.
     */
    @Override
    public void onAdConfigReceived(int adType, String params) {
        Intent intent;
        if (adType == 1) {
            if (!AppUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject tempObj = new JSONObject(params);
                    ConfigInfo info = new ConfigInfo();
                    info.jsonToObject(tempObj);
                    if (!AppUtils2.isNullOrEmpty(params)) {
                        intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(WebViewActivity.this, VideoRewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // adConfig.time is in seconds: a time of 3 gives a 3000 ms delay, and 0 shows
                    // the ad on the next run of the handler.
                    adSession.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewActivity.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (adType == 2) {
            if (!AppUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject tempObj = new JSONObject(params);
                    AdBannerInfo info = new AdBannerInfo();
                    info.jsonToObject(tempObj);
                    if (!AppUtils2.isNullOrEmpty(params)) {
                        intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(WebViewActivity.this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    adSession.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewActivity.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Static helpers through which the anonymous listeners and clients reach this activity's
     * private state and actions. Each one reads, sets or delegates to one member of the given
     * page.
     */
    public static void requestExit(WebViewActivity page) {
        page.exitBrowser();
    }

    /**
     * closeSelf, finishPage and finishBrowser all end in finishWithAnimation; only requestExit
     * runs the exit cleanup.
     */
    public static void closeSelf(WebViewActivity page) {
        page.finishWithAnimation();
    }

    /**
     * Raw ValueCallback types let the untyped openFileChooser overload pass its callback. The
     * argument is stored and returned unchanged.
     */
    public static ValueCallback setFileCallback(WebViewActivity page, ValueCallback callback) {
        page.uploadMessageArray = callback;
        return callback;
    }

    public static void setLoading(WebViewActivity page, int visibility) {
        page.setLoadingVisibility(visibility);
    }

    public static void finishPage(WebViewActivity page) {
        page.finishWithAnimation();
    }

    public static Context contextOf(WebViewActivity page) {
        return page.context;
    }

    public static void launchFilePicker(WebViewActivity page) {
        page.openImagePicker();
    }

    /**
     * Stores the header value for later navigations and returns it unchanged.
     */
    public static String setHeaderValue(WebViewActivity page, String value) {
        page.requestHeaderValue = value;
        return value;
    }

    public static ValueCallback setUploadMessage(WebViewActivity page, ValueCallback message) {
        page.uploadMessage = message;
        return message;
    }

    public static PageUiConfig getConfig(WebViewActivity page) {
        return page.config;
    }

    public static String getUrlOf(WebViewActivity page) {
        return page.url;
    }

    public static CustomWebView getWebViewOf(WebViewActivity page) {
        return page.webView;
    }

    public static String getHeaderValue(WebViewActivity page) {
        return page.requestHeaderValue;
    }

    public static void finishBrowser(WebViewActivity page) {
        page.finishWithAnimation();
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewActivity page) {
        return page.swipeRefreshLayout;
    }

    public static AdJsBridge2 getAdManager(WebViewActivity page) {
        return page.networkClient;
    }

    /**
     * Adds both bridges under two decoded names; removeJsInterfaces must use the same names to
     * detach them. Called from initViews and from each same-origin page start.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(networkClient, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void removeJsInterfaces() {
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This activity acts as both host and activity and has no fragment, so callers get null here.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }
}
