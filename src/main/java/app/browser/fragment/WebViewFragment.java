/*
 * Hosts one web page in a fragment and connects it to the ad and task bridges. Page settings and
 * the page URL come from saved state or arguments, and the URL is also persisted in MMKV so a
 * later start without settings can reuse it. onCreateView builds the bridges, sets up the web
 * view's clients, toolbar, receivers and request callbacks, then loads the page once account info
 * exists. Bridge callbacks arrive through the HostPage and TaskHost methods and are pushed back
 * into the page by loading script strings. pageLoaded limits loading to once per configuration,
 * and hasStarted, set by onPageReady, gates the web view's pause, resume and startTasks.
 */
package app.browser.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.gatherforgood.R;
import ad.dialog.VideoDialogActivity;
import ad.dialog.VideoRewardDialogActivity;
import com.app.adsdk.data.bean.UserInfo;
import com.app.adsdk.data.bean.PageUiConfig;
import com.sdk.core.net.model.info.AdBannerInfo;
import com.sdk.core.net.model.info.AppInfoParams;
import com.sdk.core.net.model.info.ConfigInfo;
import ad.views.CustomWebView;
import app.share.webview.WebViewHolder;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.AdJsBridge2;

import host.HostPage;

import app.util2.ResourceConfig;
import app.util2.DeviceInfoBuilder;
import app.util2.ToastUtil;
import app.util2.AppUtils2;
import app.util2.UsageMonitor;

import app.ads.AdSession;
import app.ads.ResponseHelper;
import app.ads.RequestManager;

import drawable.LoadingDrawable;

import ads2.AccountApi;
import ads2.AdManager2;

import task.TaskHost;

import ads.mediation.AdSdkManager;

import app.jsbridge.AdJsBridge;

import screen.ScreenUtil;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Implements HostPage and TaskHost so that AdJsBridge, AdJsBridge2 and UsageMonitor can call back
 * into this page and reach its web view and activity.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostPage, TaskHost {

    /**
     * Pending callback from the single-Uri openFileChooser overloads; onActivityResult answers it
     * only when fileCallbackArray is null, then clears it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending callback from onShowFileChooser; handleFileResult answers it and then sets it back
     * to null so a later chooser can register.
     */
    private ValueCallback<Uri[]> fileCallbackArray;
    private ImageView loadingIv;
    private CustomWebView webView;
    /**
     * Hex digest of url, used as the key for the two RequestManager callbacks; it stays null when
     * url is empty, which makes releaseRequest skip removal.
     */
    private String hashedUrl;
    /**
     * Counts startTasks calls; loadUrl resets it to 0, and onPageReady checks it to decide whether
     * to run the task script once the page reports ready.
     */
    private int resumeCount = 0;
    private SwipeRefreshLayout swipeRefresh;
    private AdJsBridge hostBridge;
    private ImageView backIv, closeIv, refreshIv;
    private String url;
    private TextView titleTv;
    private Activity activity;
    /**
     * Stays false until onPageReady runs; until then onPause, onResume and startTasks leave the
     * web view alone.
     */
    private boolean hasStarted;
    private PageUiConfig pageConfig;
    private AppInfoParams appInfo;
    private RelativeLayout toolbarRl;
    private LoadingDrawable loadingDrawable;
    private AdJsBridge2 networkClient;
    private AdSession appSession;
    private WebViewHolder.WxShareResultReceiver wxShareReceiver;
    private WebViewHolder.DownloadReceiver downloadReceiver;
    /**
     * Header value taken from the last intercepted request that carried it; in-page navigations
     * send it again as an extra header.
     */
    private String referer;
    /**
     * Shared by launchImagePicker and onActivityResult so that picker results can be told apart
     * from the usage check, which uses 17.
     */
    private static final int REQUEST_CODE_PICK = 10000;  // 上传选择本地文件的请求码

    // 保存最新一次page的url地址
    private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Guards loadPage so that a second call is ignored; only loadUrl clears it.
     */
    private boolean pageLoaded;

    public WebViewFragment() {
        hasStarted = false;
    }

    // 解析url地址
    private String resolveUrl() {
        // Returns the last URL persisted under URL_KEY by readArguments or loadUrl, and otherwise
        // the ResourceConfig path plus a fixed suffix; loadPage uses this only when no pageConfig
        // was parsed.
        String cachedUrl = MMKV.defaultMMKV().decodeString(URL_KEY);
        if (AppUtils2.isNullOrEmpty(cachedUrl)) {
            return ResourceConfig.getPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return cachedUrl;
        }
    }

    // 移除已注册的请求回调
    private void releaseRequest() {
        // Mirrors the condition in loadPageWithRequest, and removes both keys registered there:
        // the plain hash and the prefixed hash.
        if (hashedUrl != null && !AppUtils2.isNullOrEmpty(url)) {
            RequestManager.getInstance().removeRequest(hashedUrl);

            RequestManager.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + hashedUrl);
        }
    }

    // 绑定视图
    private void bindViews(View view) {
        // Must run before setPageConfig, registerReceivers and addJsInterfaces, because each of
        // them reads the fields assigned here.
        toolbarRl = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);
        titleTv = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingIv = view.findViewById(R.id.loadingIv);
        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; setPageConfig switches it on when the button info asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        // Gives the custom web view its error container and retry button so showErrorPage can show
        // them and the retry can reload.
        webView.errorPage = view.findViewById(R.id.netErrorView);
        webView.errorPage.retryView = view.findViewById(R.id.reloadPageBtn);
        // The back button's listener performs no action.
        backIv.setOnClickListener(emptyListener());
        closeIv.setOnClickListener(closeListener());
        refreshIv.setOnClickListener(refreshListener());
        webView.errorPage.retryView.setOnClickListener(reloadListener());
        // 兼容低版本的兼容性处理
        if (AppUtils2.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && AppUtils2.isSpecialDevice()) {
            try {
                // The field name comes from a decoded string and the value is cast to the platform
                // WebView.
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView tbsWebview = (WebView) field.get(webView);
                tbsWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        // Hides the loading indicator and ends any swipe refresh once the page
                        // finishes.
                        setLoadingVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        // URLs with either of two prefixes are loaded by the fragment's own web
                        // view, with the captured referer header when one exists. Every other URL
                        // is wrapped in an Intent with a decoded action. Returning true in both
                        // cases keeps the inner view from navigating by itself.
                        if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                WebViewFragment.this.webView.loadUrl(s, extraHeaders);
                            } else {
                                WebViewFragment.this.webView.loadUrl(s, extraHeaders);
                            }
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                            // When no installed activity can handle the Intent, a toast is shown
                            // instead of starting anything; otherwise it starts as a new task.
                            if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                                ToastUtil.showLong(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        return true;
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            // SDK client that toggles the loading indicator around each load, shows the error page
            // on failures, records the referer header and routes navigations.
            this.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView WebView, String s) {
                    setLoadingVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(WebView, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView tbsWebview, String s, Bitmap bitmap) {
                    // Hiding the error container on each start means a successful retry clears the
                    // error left by an earlier failure.
                    setLoadingVisibility(View.VISIBLE);
                    // 隐藏页面异常容器视图
                    webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(tbsWebview, s, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                    super.onReceivedError(webView, webResourceRequest, error);
                    // Passes the error code and the failing request's URL to the custom view so it
                    // can fill its error page.
                    WebViewFragment.this.webView.showErrorPage(getHostActivity(), error.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                // 证书错误交由默认处理（取消加载）
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Reads the request headers only to capture the referer value; the request
                    // itself goes unchanged to the default handling.
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                /* 设置以内部方式打开url */
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Same routing as the reflective client, except that the view passed to the
                    // callback loads the URL.
                    if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> tauDiary = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            tauDiary.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(s, tauDiary);
                        } else {
                            webView.loadUrl(s, tauDiary);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                        if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                            ToastUtil.showLong(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    WebViewFragment.this.webView.showErrorPage(getHostActivity(), i, s1);
                }
            });
        }

        // Every file chooser variant stores its callback and opens the image picker; the answer
        // arrives later through onActivityResult with REQUEST_CODE_PICK.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the view that this fragment takes charge of answering
                // filePathCallback.
                fileCallbackArray = filePathCallback;
                launchImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileCallback = uploadMsg;
                launchImagePicker();
            }

            // Overload without @Override that handles a single-Uri callback the same way as the
            // one above.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                launchImagePicker();
            }
        });
        // Needs hostBridge and networkClient to exist already, which is why onCreateView creates
        // them before it calls bindViews.
        addJsInterfaces();
    }

    // 设置加载动画的显示或隐藏
    private void setLoadingVisibility(int visibility) {
        // Showing creates the animated drawable on first use, starts it, and schedules a hide
        // through appSession after 5000 ms on the UI thread. Hiding stops the drawable. The branch
        // checks the view's actual visibility after setting it. Exceptions are printed and not
        // rethrown.
        try {
            loadingIv.setVisibility(visibility);

            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show posts its own timed hide, so with several starts in a row, for example
                // two within five seconds, each one hides the indicator once its own 5000 ms have
                // passed.
                appSession.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHostActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 唤起图片选择器
    private void launchImagePicker() {
        // Builds an Intent with a decoded action for images from external MediaStore content and a
        // decoded MIME type, then starts it with REQUEST_CODE_PICK; any exception while starting
        // is ignored.
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_CODE_PICK);
        } catch (Exception e) {
        }
    }

    // 处理返回的图片返回值
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        // Only handles picker results while an array callback is pending. On RESULT_OK with data,
        // the clip data items fill the array first. If a data string exists, a one-element array
        // built from it replaces that array. For example, two clip items plus a data string give
        // one Uri. A cancel or missing data passes null.
        if (requestCode == REQUEST_CODE_PICK) {
            if (fileCallbackArray == null)
                return;
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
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

            // The callback is answered on every path that reaches here, with null when nothing was
            // picked, and is then released.
            fileCallbackArray.onReceiveValue(results);
            fileCallbackArray = null;
        }
    }

    // 绑定广播接收器
    private void registerReceivers() {
        // Both receivers are inner classes of a WebViewHolder that wraps the web view and
        // hostBridge. They are registered with the activity's LocalBroadcastManager under decoded
        // actions and unregistered in onDestroyView. activity must already be set by onAttach.
        WebViewHolder holder = new WebViewHolder(this.webView, this.hostBridge);

        // 下载广播接收
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        // 微信分享结果广播接收
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    // 加载网页，私有方法
    private void loadPage() {
        // Without a parsed pageConfig, the persisted or default URL from resolveUrl is loaded;
        // with one, the url field is loaded. Setting pageLoaded afterwards makes later calls
        // return at once.
        if (pageLoaded) {
            return;
        }

        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }

        pageLoaded = true;
    }

    // 注册请求回调，结果返回后在页面中执行
    private void loadPageWithRequest() {
        // With a non-empty url, two callbacks are registered: one under its hex digest, which
        // loads a script built from the result message and url, and one under a prefixed key,
        // which loads a fixed script. An empty url registers nothing.
        if (!AppUtils2.isNullOrEmpty(url)) {
            hashedUrl = DeviceInfoBuilder.hexDigest(url);

            RequestManager.getInstance().register(hashedUrl, new RequestManager.Callback() {
                @Override
                public void onResult(String message) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + message + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            RequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + hashedUrl, new RequestManager.Callback() {
                @Override
                public void onResult(String message) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    // 账号信息就绪后加载页面
    private void initAccount() {
        // With no user info yet, auto-login runs first and the page loads only on success; on
        // error nothing loads. If user info already exists, the page loads at once.
        if (AdManager2.getNativeAd().getUserInfo() == null) {
            AdManager2.getNativeAd().autoLogin(new AccountApi.AccountCallback() {
                @Override
                public void onSuccess(UserInfo userInfo, String token) {
                    // 加载页面
                    loadPage();
                }

                @Override
                public void onError(String err) {
                }
            });
        } else {
            loadPage();
        }
    }

    // 添加js相关接口
    public void addJsInterfaces() {
        // Exposes both bridges to page scripts under decoded names; this runs from bindViews,
        // after both bridges were created.
        this.webView.addJavascriptInterface(this.networkClient, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.hostBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 根据配置设置状态栏字体颜色
    public void applyStatusBar() {
        // Acts only when the page config has a status bar section, and passes its isDark flag to
        // set the status bar text color.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AppUtils2.setupStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    private View inflateLayout(LayoutInflater inflater) {
        // With a null root, the inflated layout is not attached to any parent here; the fragment
        // manager adds the returned view.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity captured in onAttach, so it is null before the fragment is
        // attached.
        return activity;
    }

    // 关闭按钮点击事件监听
    private View.OnClickListener closeListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity rather than only this fragment.
                getHostActivity().finish();
            }
        };
    }

    private View.OnClickListener emptyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener reloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry on the error page reloads the current page; onPageStarted then hides the
                // error container.
                webView.reload();
            }
        };
    }

    // 刷新按钮点击事件监听
    private View.OnClickListener refreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once with the rotate animation while the page reloads.
                view.startAnimation(AnimationUtils.loadAnimation(getHostActivity(), R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    @Override
    public void callJsFunction(String method, int callbackId) {
        // The script is a decoded prefix, the method name, a decoded separator, the callback id
        // and a decoded suffix. Loading it is posted with runOnUiThread, so callers on any thread
        // can use this method.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + method + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity getContextActivity() {
        return null;
    }

    @Override
    public void onEmptyResult() {
        // Empty and default results are handed to ResponseHelper together with the web view, which
        // delivers them to the page.
        ResponseHelper.deliverEmpty(this.webView);
    }

    @Override
    public void onDefaultResult() {
        ResponseHelper.deliverDefault(this.webView);
    }

    @Override
    public void onUiConfigReceived(String title) {
    }

    // 广告操作回调处理
    @Override
    public void onAdConfigReceived(int type, String message) {
        // Type 1 parses the message into ConfigInfo and opens VideoRewardDialogActivity with it.
        // Type 2 parses it into AdBannerInfo and opens VideoDialogActivity. In both cases a video
        // ad is then shown through networkClient after adConfig.time seconds. Any other type, an
        // empty message or a JSON error leads to nothing being shown.
        if (type == 1) {
            final String callback = message;
            if (!AppUtils2.isNullOrEmpty(callback)) {
                try {
                    JSONObject jsonObj = new JSONObject(callback);
                    final ConfigInfo info = new ConfigInfo();
                    info.jsonToObject(jsonObj);
                    if (!AppUtils2.isNullOrEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), VideoRewardDialogActivity.class);
                        startActivity(intent);
                    }
                    appSession.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            networkClient.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception exception) {
                }
            }
        } else if (type == 2) {
            final String callback = message;
            if (!AppUtils2.isNullOrEmpty(callback)) {
                try {
                    JSONObject jsonObj = new JSONObject(callback);
                    final AdBannerInfo info = new AdBannerInfo();
                    info.jsonToObject(jsonObj);
                    if (!AppUtils2.isNullOrEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    appSession.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            networkClient.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void onJoinedResult(String requestId, String recordId) {
        // Joined and flagged results go to ResponseHelper along with their ids, success flag or
        // message, so it can write them into the page.
        ResponseHelper.deliverJoined(this.webView, requestId, recordId);
    }

    @Override
    public void onFlaggedResult(boolean success, String msg) {
        ResponseHelper.deliverFlagged(this.webView, success, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For picker results nothing happens unless a callback is pending. The array callback
        // takes priority through handleFileResult; otherwise the single callback receives the data
        // Uri and is cleared.
        if (requestCode == REQUEST_CODE_PICK) {
            if (fileCallback == null && fileCallbackArray == null) {
                return;
            }
            // null when the picker was cancelled or returned no Intent, which tells the page that
            // no file was chosen.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (fileCallbackArray != null) {
                handleFileResult(requestCode, resultCode, data);
            } else {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 repeats the usage query with the appInfo saved by the last
            // checkUsage call.
            checkUsage(appInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the context is not an Activity; callListeners
        // and receivers rely on this field.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate so that url and pageConfig are ready before onCreateView
        // uses them.
        readArguments(savedInstanceState);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over arguments. A non-empty url is persisted for resolveUrl,
        // and non-empty info is parsed with Gson into pageConfig. When info is empty, pageConfig
        // stays null and loadPage falls back to the persisted URL.
        Bundle bundle = getArguments();
        String info = "";
        if (savedInstanceState != null) {
            info = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With no saved state this needs arguments set, as newInstance does; a null bundle
            // would throw a NullPointerException here.
            info = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }

        if (!AppUtils2.isNullOrEmpty(info)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(info, PageUiConfig.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and appSession must exist before bindViews, which registers the JS
        // interfaces and may show the loading indicator. setPageConfig then needs the bound
        // toolbar and buttons.
        this.hostBridge = new AdJsBridge(this);
        this.networkClient = new AdJsBridge2(this);
        this.networkClient.setWebPage(this);
        appSession = new AdSession();
        View view = inflateLayout(inflater);
        bindViews(view);
        setPageConfig(this.pageConfig);

        // When the view is recreated from saved state and AdSdkManager has no token, the host
        // activity is finished; the steps below still run for this call.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        // Receivers come first, then request callbacks keyed by url, and the page loads last
        // through the account check.
        registerReceivers();
        loadPageWithRequest();
        initAccount();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the two registrations made in registerReceivers during onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the RequestManager callbacks so they cannot load scripts into this fragment's
        // web view after it is destroyed.
        releaseRequest();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The web view is paused and resumed only after onPageReady has run and only while the
        // view exists.
        if (hasStarted) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasStarted) {
            if (this.webView != null) {
                this.webView.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 深度自定义设置属性方法实现
    public void setPageConfig(PageUiConfig config) {
        // A null config changes nothing. Otherwise this applies the status bar color, aligns the
        // toolbar below the status bar or notch, and applies the button settings. An exception is
        // printed, and anything already applied stays in place.
        if (config == null) {
            return;
        }

        try {
            // 更新状态栏字体颜色
            applyStatusBar();

            // 使toolbar与状态栏对齐
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
            // The top margin takes the notch height when a notch exists and the status bar height
            // otherwise; for example, a 72 px status bar with no notch gives a 72 px margin.
            layoutParams.topMargin = (ScreenUtil.hasNotch(getHostActivity()) ?
                    ScreenUtil.getNotchHeight(getHostActivity()) : ScreenUtil.getStatusBarHeight(getHostActivity()));
            toolbarRl.setLayoutParams(layoutParams);

            // 设置按钮配置
            if (config.getButtonInfo() != null) {
                // 设置刷新按钮
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }

                // When swipeRefresh is missing, this returns after the refresh icon is set and
                // skips the pull-to-refresh setting.
                if (swipeRefresh == null) {
                    return;
                }

                // 设置下拉刷新
                if (config.getButtonInfo().hasPullToRefresh()) {
                    this.webView.setSwipeRefreshLayout(this.swipeRefresh, true);
                    this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull gesture loads a fixed script string instead of calling
                            // reload.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkUsage(AppInfoParams info) {
        // Keeps the params so that request code 17 in onActivityResult can repeat the query, with
        // this fragment as the callback host.
        this.appInfo = info;
        UsageMonitor.queryUsage(info, this);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    // 单独的刷新页面方法
    public void reloadPage() {
        if (webView != null) {
            // Loads the same fixed script string as other refresh paths; before onCreateView the
            // web view is null and this does nothing.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 由模块配置创建网页Fragment（参数同WebModule）
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        // Stores the module URL and its ext settings as JSON in the arguments bundle.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());
        args.putString("ext_webView_pageconfig", QfqStringUtil.toJson(config.getExt()));
        fragment.setArguments(args);
        return fragment;
    }

    // 页面不可见时无需停止的任务：页面的任务只在可见时由startTasks恢复
    public void stopTasks() {
    }

    /**
     * Every call increases the counter. Once the page is ready and the view exists, the task
     * script loads right away; before then, only the counter changes. For example, two calls
     * before onPageReady leave resumeCount at 2, and onPageReady then loads the script once.
     */
    public void startTasks() {
        int count = ++resumeCount;
        if (webView != null && hasStarted) {
            if (count > 0) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onPageReady() {
        // Runs its body only the first time. It sets hasStarted and, if startTasks was called
        // earlier, loads the task script on the UI thread through getActivity.
        if (!hasStarted) {
            hasStarted = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void loadUrl(String configRaw, String homepageRaw) {
        // Both strings are required; if either is empty, a toast is shown and nothing changes. The
        // second string is parsed into pageConfig and the first becomes the page URL.
        if (TextUtils.isEmpty(configRaw) || TextUtils.isEmpty(homepageRaw)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(homepageRaw, PageUiConfig.class);
        // A parse result of null leaves pageConfig null, shows a toast and skips loading.
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the task counter, persists the new URL for resolveUrl, and clears pageLoaded so
        // that loadPage loads again.
        resumeCount = 0;
        this.url = configRaw;
        MMKV.defaultMMKV().encode(URL_KEY, this.url);
        pageLoaded = false;
        loadPage();
    }
}
