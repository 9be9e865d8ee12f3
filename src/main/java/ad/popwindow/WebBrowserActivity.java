/*
 * Hosts one web page, opened by a key taken from the Intent, and sets up its toolbar and status
 * bar from a PageUiConfig parsed from JSON. onCreate reads the intent, picks a layout, binds
 * views, installs the WebView and chrome clients, applies the config, registers local broadcast
 * receivers, registers RequestManager callbacks under a digest of the key, and then loads the key
 * as the start page. The JS bridges are attached at startup and then re-added or removed on each
 * page start, depending on whether the page shares the key's origin. Callbacks arriving through
 * HostPage and TaskHost become dialogs, delayed ad calls or URL loads on the WebView. Leaving goes
 * through exitBrowser, whose exited flag stops onDestroy from repeating the RequestManager
 * cleanup.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.gatherforgood.R;
import app.ui.ad.OrientationBaseActivity;
import ad.dialog.VideoDialogActivity;
import ad.dialog.VideoRewardDialogActivity;
import com.app.adsdk.data.bean.PageUiConfig;
import com.app.adsdk.data.bean.WebPageParams;
import com.sdk.core.net.model.info.AdBannerInfo;
import com.sdk.core.net.model.info.AppInfoParams;
import com.sdk.core.net.model.info.ConfigInfo;
import app.share.webview.WebViewHolder;
import ad.views.SwipeWebView;

import app.ads.AdSession;
import app.ads.RequestManager;
import app.ads.ResponseHelper;
import app.analytics2.AdSdkHelper;
import app.jsbridge.AdJsBridge;
import app.jsbridge.AdJsBridge2;
import ads.mediation.AdSdkManager;
import app.util2.AppUtils2;
import app.util2.DeviceInfoBuilder;
import app.util2.JsonUtil;
import app.util2.ToastUtil;
import app.util2.UsageMonitor;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import host.HostPage;
import drawable.LoadingDrawable;
import codec.StringDecoder;
import task.TaskHost;

/**
 * Implements both HostPage and TaskHost, so bridges and helpers reach the WebView and this
 * activity through it; getFragment always returns null.
 */
public class WebBrowserActivity extends OrientationBaseActivity implements HostPage, TaskHost {

    /**
     * Request code shared by openGallery and onActivityResult. It keeps picker results apart from
     * the separate code 17 used for the usage query.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;

    private AdJsBridge commonBridge;
    private AdJsBridge2 videoAdBridge;

    // Common views
    private SwipeWebView tbsWebView;

    // TBS Toolbar
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;

    // Loading indicator
    private ImageView loadingIv;
    private LoadingDrawable loadingDrawable;

    // Broadcast receivers
    private WebViewHolder.DownloadReceiver downloadReceiver;
    private WebViewHolder.WxShareResultReceiver shareResultReceiver;

    /**
     * Pending callback for the older openFileChooser overloads, which take a single Uri. It is
     * cleared once it has received one value.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending callback for onShowFileChooser, which takes an array. It takes priority in
     * onActivityResult and is nulled after each delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Loaded directly as the start page, compared with each started URL for the bridge origin
     * check, and digested to form RequestManager keys. onCreate finishes at once when it is null
     * or empty.
     */
    private String pageKey;
    /**
     * Null until readIntentData or onUiConfigReceived parses JSON into it. The back button, the
     * back key and applyPageConfig all read it.
     */
    private PageUiConfig pageConfig;
    /**
     * Written from shouldInterceptRequest whenever a request carries the decoded header. It is
     * sent again under the same header name on loads made in shouldOverrideUrlLoading.
     */
    private String requestHeaderValue;
    /**
     * Set once by onPageReady. After that, every onResume loads a decoded URL into the page.
     */
    private boolean pageReady = false;
    /**
     * Set by the first exitBrowser call, so the JS shutdown and clearSessionCache run once, and
     * onDestroy skips its own clearSessionCache.
     */
    private boolean exited = false;
    private AppInfoParams appInfo;
    private Context appContext;
    /**
     * Holds the hexDigest of pageKey, which serves as a RequestManager key with and without a
     * decoded prefix. It stays null until fetchPageUrl runs with a non-empty key.
     */
    private String pageUrl;
    /**
     * Used only for postDelayed work: hiding the loading indicator and showing ads after a
     * configured delay.
     */
    private AdSession taskExecutor;

    /**
     * Builds launch params with a fixed portrait orientation, a back button only, no refresh or
     * close, toolbarStatus 1 and a blank title replaced by an empty string. The built params and
     * the raw URL go under two separate decoded extra keys.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();

        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Show or hide the loading indicator; once shown it is hidden again after 5 seconds.
     *
     * @param visibility visibility
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            // Reads back the view's real visibility, so any value other than VISIBLE, such as GONE
            // or INVISIBLE, takes the stop branch.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created on the first show and reused on every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Each show schedules its own hide 5000 ms later, and earlier timers are not
                // cancelled. For example, shows at 0 ms and 3000 ms lead to hides at 5000 ms and
                // 8000 ms.
                taskExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view changes on the UI
                        // thread whichever thread runs the delayed task.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Any exception while toggling is logged and swallowed, so a page load is never
            // interrupted by the indicator.
            e.printStackTrace();
        }
    }

    /**
     * The toolbar back tap. With no pageConfig the tap does nothing. Without ButtonInfo it steps
     * back in history, or exits when there is none. With ButtonInfo it steps back in history
     * first, then loads a decoded URL if the intercept flag is set, and otherwise exits. The
     * hardware key in onKeyDown checks the intercept flag before history.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig == null) {
                } else if (pageConfig.getButtonInfo() == null) {
                    if (tbsWebView.canGoBack()) {
                        tbsWebView.goBack();
                    } else {
                        // exitBrowser already calls finish; finishWithAnimation from the base
                        // class follows it.
                        exitBrowser();
                        finishWithAnimation();
                    }
                } else if (tbsWebView.canGoBack()) {
                    tbsWebView.goBack();
                } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    exitBrowser();
                    finishWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitBrowser();
                finishWithAnimation();
            }
        };
    }

    /**
     * Starts the rotate animation on the tapped refresh icon, then reloads the current page.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotateAnim = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                tbsWebView.reload();
            }
        };
    }

    /**
     * Bound to the error view's retry control. The reload fires onPageStarted, which hides the
     * error view again.
     */
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbsWebView.reload();
            }
        };
    }

    /**
     * Read page key from Intent extras and, if present, parse PageUiConfig JSON.
     *
     * @param savedInstanceState the saved state
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            // A restored bundle takes priority for both values, and the launching Intent's extras
            // serve as the fallback for each key.
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            this.pageKey = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null or empty JSON leaves pageConfig null. Malformed JSON throws from Gson, and nothing
        // here catches it.
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * A config that has a toolbar section gets the second layout. Both layouts must provide every
     * id that initViews binds, and the toolbar must sit in a FrameLayout for applyPageConfig's
     * cast.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Bind toolbar views and configure the WebView client, chrome client, and JS bridges.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        tbsWebView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig enables it only for non-toolbar configs
        // that ask for it.
        tbsWebView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view must be assigned before its retry control gets a listener below.
        tbsWebView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createReloadClickListener());
        tbsWebView.errorView.retryView.setOnClickListener(createRetryClickListener());

        tbsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Ends the loading indicator and any swipe-refresh spinner on every finished page.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Every new page shows the loader and hides any error view left by a previous
                // failure.
                setLoadingVisible(View.VISIBLE);
                tbsWebView.errorView.setVisibility(View.GONE);
                // JS interfaces go only to pages of the opened url's origin
                if (AppUtils2.isSameOrigin(pageKey, s)) {
                    // The check runs on every page start, so a navigation away from the key's
                    // origin strips both bridges, and a return adds them back.
                    addJsInterfaces();
                } else {
                    removeJsInterfaces();
                }
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every TLS certificate error cancels the load, with no prompt, so such pages
                // never display.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs matching neither decoded prefix are never loaded in the WebView. They go to
                // an external activity through a decoded intent action, and true is returned
                // either way.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Hand other URLs to an external app, if one can open them
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed app can handle the URL, only a toast is shown.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showLong(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK lets the external app open in its own task rather than on this
                        // activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // Load in the WebView, passing on the header value captured from earlier requests
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(requestHeaderValue)) {
                    extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestHeaderValue);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                // Returning true after loading means this client performs every in-app navigation
                // itself, rather than the WebView's default handling.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                // HTTP error statuses pass to super only. The error view is shown only from the
                // onReceivedError overloads.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload reports the failing resource's URL, which may belong to a
                // subresource rather than the main page.
                tbsWebView.showError(appContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older overload, delivering the same error view for platform versions that
                // call it instead.
                tbsWebView.showError(appContext, errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Runs on a WebView background thread, not the UI thread, and only observes
                // requests.
                String url = webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();

                // Captures the latest value of the decoded request header for replay on later
                // navigations.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    requestHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Returning super's result lets the WebView fetch every resource normally.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });

        tbsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true below obliges this activity to call onReceiveValue later.
                // handleFileChooserResult does that, passing null when the picker is cancelled.
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openGallery();
                return true;
            }

            // These overloads carry no @Override because the current WebChromeClient declares no
            // such methods. Each stores a single-Uri callback and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                openGallery();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String acceptType2) {
                fileCallback = uploadMsg;
                openGallery();
            }
        });

        // Bridges are attached before the first load; onPageStarted then keeps or removes them per
        // page.
        addJsInterfaces();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, and results for which no array callback is pending.
        if (requestCode != REQUEST_FILE_CHOOSER || this.filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            // A multi-select result fills one slot per clip item. For example, three picked images
            // give three URIs.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single data string replaces any array built from clip data, so a result carrying
            // both yields one URI.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Cancelled or empty results deliver null. The callback is cleared afterwards so it never
        // receives a second value.
        this.filePathCallback.onReceiveValue(results);
        this.filePathCallback = null;
    }

    /**
     * Register RequestManager callbacks under a digest of the page key; each one loads a URL into the WebView.
     */
    private void fetchPageUrl() {
        if (!AppUtils2.isNullOrEmpty(pageKey)) {
            // The same digest keys are later removed in clearSessionCache, so both places must
            // build them identically.
            this.pageUrl = DeviceInfoBuilder.hexDigest(pageKey);
            RequestManager.getInstance().register(pageUrl, new RequestManager.Callback() {
                @Override
                public void onResult(String result) {
                    // Loads a string built from decoded pieces around the delivered result and
                    // pageKey.
                    tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // The second registration uses a decoded prefix plus the digest, and its callback
            // ignores the delivered value.
            RequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl,
                    new RequestManager.Callback() {
                @Override
                public void onResult(String t) {
                    tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Load the initial page UI.
     */
    private void loadStartPage() {
        // Runs last in onCreate, after clients and bridges are installed, so onPageStarted handles
        // this first load too.
        tbsWebView.loadUrl(this.pageKey);
    }

    /**
     * Register broadcast receivers for download events and WeChat share results.
     */
    private void registerReceivers() {
        // Both receivers share this holder's WebView and common bridge. Being registered on
        // LocalBroadcastManager, they receive only in-process broadcasts, and onDestroy
        // unregisters them.
        WebViewHolder holder = new WebViewHolder(tbsWebView, commonBridge);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        shareResultReceiver = holder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareFilter);
    }

    private void openGallery() {
        try {
            Intent intent = new Intent();
            // Builds a picker intent from a decoded action and a decoded MIME type over the
            // external images collection. Its result returns through onActivityResult under
            // REQUEST_FILE_CHOOSER.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // Any exception from building or starting the picker is swallowed.
            return;
        }
    }

    private void exitBrowser() {
        // Only the first call disables JavaScript and clears the RequestManager entries, but every
        // call finishes the activity.
        if (!exited) {
            exited = true;
            tbsWebView.getSettings().setJavaScriptEnabled(false);
            clearSessionCache();
        }
        finish();
    }

    private void clearSessionCache() {
        // First hands a null result to the prefixed key through deliverLater, then drops both
        // registrations when the digest and the key exist.
        RequestManager.getInstance().deliverLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl, null);

        if (pageUrl != null && !AppUtils2.isNullOrEmpty(pageKey)) {
            RequestManager.getInstance().removeRequest(pageUrl);
            RequestManager.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl);
        }
    }

    private void setEnterAnimation() {
        // The enter transition slides this page in from the right while the previous screen fades
        // out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A picker result with no pending callback is dropped.
            if (fileCallback == null && filePathCallback == null) {
                return;
            }
            // The single-Uri value: null on cancel or missing data, otherwise the returned data
            // URI.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            // Results for request code 17 rerun the usage query with the last info given to
            // setAdInfo, which may still be null.
            setAdInfo(appInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // When ButtonInfo is present, onKeyDown consumes every back key, so this path serves pages
        // whose config or ButtonInfo is null. It finishes without finishWithAnimation and without
        // stepping back in history.
        exitBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity itself serves as the context for animations and error views.
        appContext = this;
        commonBridge = new AdJsBridge(this);
        videoAdBridge = new AdJsBridge2(this);
        taskExecutor = new AdSession();

        readIntentData(savedInstanceState);
        // Without a page key nothing is built. onDestroy then finds null views and receivers and
        // skips their teardown.
        if (AppUtils2.isNullOrEmpty(pageKey)) {
            finish();
            return;
        }

        setEnterAnimation();
        setupContentView();
        initViews();
        // Must follow initViews, because applying the config touches the bound toolbar views.
        applyPageConfig(pageConfig);

        // A restored instance with no token finishes. finish does not return early, so the
        // receivers and start page below are still set up.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerReceivers();
        fetchPageUrl();
        loadStartPage();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy. JavaScript is
        // disabled and history and child views are cleared first.
        if (tbsWebView != null) {
            ViewParent parent = tbsWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(tbsWebView);
            }

            tbsWebView.stopLoading();

            tbsWebView.getSettings().setJavaScriptEnabled(false);
            tbsWebView.clearHistory();
            tbsWebView.clearView();
            tbsWebView.removeAllViews();

            tbsWebView.destroy();
        }

        // Unregister receiver
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        // Unregister WxShareResultReceiver
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }

        // Delete cached sessions
        if (!exited) {
            clearSessionCache();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only pages with ButtonInfo intercept the back key. Here the intercept flag wins even
        // when history exists, then history, then exit; other keys go to super.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && tbsWebView.canGoBack()) {
                tbsWebView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitBrowser();
                finishWithAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tbsWebView != null) {
            // Resumes the paused WebView. Once onPageReady has fired, every return to the screen
            // also loads a decoded URL.
            tbsWebView.onResume();
            if (pageReady) {
                tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /* ================= JS Bridge ================= */

    public void addJsInterfaces() {
        tbsWebView.addJavascriptInterface(videoAdBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tbsWebView.addJavascriptInterface(commonBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void removeJsInterfaces() {
        tbsWebView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tbsWebView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void callJsFunction(String javascriptFunction, int schoolId) {
        final String jsExpression = StringDecoder.decode(new byte[]{}, new byte[]{}) + javascriptFunction
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + schoolId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(jsExpression);
            }
        });
    }

    /* ================= Ad callbacks ================= */

    @Override
    public void onAdConfigReceived(int adType, String configJson) {
        // Type 1 parses a ConfigInfo and opens the reward dialog, and type 2 parses an
        // AdBannerInfo and opens the video dialog; other types are ignored. Either way,
        // adConfig.time seconds later the video ad is requested, so a time of 3 posts after 3000
        // ms. A parse failure returns before any dialog or timer.
        if (adType == 1) {
            if (!AppUtils2.isNullOrEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    final ConfigInfo config = new ConfigInfo();
                    config.jsonToObject(json);
                    if (!AppUtils2.isNullOrEmpty(configJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                        intent.setClass(this, VideoRewardDialogActivity.class);
                        startActivity(intent);
                    }
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fires on the delay whether or not the dialog is still open.
                            videoAdBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (adType == 2) {
            if (!AppUtils2.isNullOrEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    final AdBannerInfo bannerInfo = new AdBannerInfo();
                    bannerInfo.jsonToObject(json);

                    if (!AppUtils2.isNullOrEmpty(configJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdBridge.showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void onEmptyResult() {
        // This and the other result callbacks below forward to ResponseHelper together with the
        // WebView.
        ResponseHelper.deliverEmpty(tbsWebView);
    }

    @Override
    public void onFlaggedResult(boolean isRealAd, String apkPackage) {
        ResponseHelper.deliverFlagged(tbsWebView, isRealAd, apkPackage);
    }

    public WebView getWebView() {
        return tbsWebView;
    }

    public void setAdInfo(AppInfoParams info) {
        // The info is kept so that request code 17 can rerun the same query later.
        this.appInfo = info;
        UsageMonitor.queryUsage(info, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onPageReady() {
        // Only the first call sets the flag and loads a decoded URL, on the UI thread. Later calls
        // do nothing, and onResume takes over the reload.
        if (!pageReady) {
            pageReady = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onJoinedResult(String trackUrl, String apkPackage) {
        ResponseHelper.deliverJoined(tbsWebView, trackUrl, apkPackage);
    }

    @Override
    public void onUiConfigReceived(String configJson) {
        // Null or empty JSON keeps the current config.
        if (AppUtils2.isNullOrEmpty(configJson)) {
            return;
        }
        // Parsed on the calling thread and applied on the UI thread. The layout chosen in onCreate
        // is not switched, even if the toolbar section appears or disappears.
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onDefaultResult() {
        ResponseHelper.deliverDefault(tbsWebView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // There is no fragment, since the page is hosted by the activity itself.
        return null;
    }

    public void applyPageConfig(PageUiConfig config) {
        // A null config leaves the views as they are. Any exception, such as Color.parseColor
        // rejecting a colour string, is caught below and leaves the remaining settings unapplied.
        if (config == null) {
            return;
        }
        try {
            // Normal toolbar mode
            if (config.getToolbar() != null) {
                // An empty toolbar colour falls back to the SDK background colour resource, and
                // the status bar gets a decoded default colour.
                if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AppUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleTv.setText(config.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                }

                // Status bar colour follows the toolbar background
                if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    AppUtils2.setupStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    AppUtils2.setupStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                }

                // Button mode
                if (config.getButtonInfo() != null) {
                    // In toolbar mode, hidden buttons are INVISIBLE so the title keeps its place.
                    // The other mode uses GONE.
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                    // Toolbar mode always turns pull-to-refresh off.
                    if (swipeRefreshLayout != null) {
                        tbsWebView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                // No toolbar config: apply the status bar settings;
                // a penetrable status bar pushes the toolbar down by the notch or status bar height
                if (config.getStatusbar() != null) {
                    if (config.getStatusbar().isPenetrable()) {
                        AppUtils2.setupStatusBar(this, true, null, config.getStatusbar().isDark());

                        // The cast requires the toolbar's parent to be a FrameLayout. A penetrable
                        // bar uses the notch height on notched screens and the status bar height
                        // otherwise.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        if (AdSdkHelper.isNotchScreen(this)) {
                            layoutParams.topMargin = AdSdkHelper.getNotchHeight(this);
                        } else {
                            layoutParams.topMargin = AdSdkHelper.getStatusBarHeight(this);
                        }
                        toolbarLayout.setLayoutParams(layoutParams);

                    } else {
                        if (!AppUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            AppUtils2.setupStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A solid status bar needs no offset, so the margin resets to 0.
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        // Pull-to-refresh loads a decoded URL rather than calling reload.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            tbsWebView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    tbsWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            tbsWebView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
