/*
 * A WebView subclass that applies one fixed set of settings in both constructors and sends file
 * downloads to DownloadUtil. It can be coupled to a SwipeRefreshLayout, and pull-to-refresh is
 * then only active while the page is scrolled to the top. As a StringCallback it loads the URL it
 * is given on either outcome; on success the load is posted to the view's queue. showErrorPage
 * picks an image and text for an attached NetErrorView from network availability and the error
 * code, and only acts when the failing URL matches the page's original URL.
 */
package ad.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.gatherforgood.R;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.util2.DownloadUtil;
import app.util2.NetworkProbe;

import codec.StringDecoder;

import app.ui.span.StringCallback;

public class CustomWebView extends WebView implements StringCallback {
    /**
     * Set through setSwipeRefreshLayout; while it is null, scroll changes leave refresh state
     * alone.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's choice for refresh. onScrollChanged combines it with the scroll position, so
     * refresh stays off away from the top even when this is true.
     */
    private boolean refreshEnabled;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFlagValue();

        initSettings(); // 初始化设置
    }

    /**
     * Called from both constructors, so any setting changed here affects every instance. It ends
     * by installing the download listener.
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true); // 开启 JavaScript
        getFlagValue();
        webSettings.setUseWideViewPort(true); // 设置 WebView 使用宽屏模式
        webSettings.setLoadWithOverviewMode(true); // 加载 WebView 并适应宽度
        webSettings.setAllowFileAccess(true); // 允许访问文件

        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片

        getFlagValue();
        webSettings.setDomStorageEnabled(true); // 开启本地存储
        webSettings.setBuiltInZoomControls(false); // 禁用缩放控件
        webSettings.setSupportZoom(false); // 禁用缩放
        webSettings.setDisplayZoomControls(false); // 禁用缩放控件显示
        getFlagValue();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        webSettings.setMixedContentMode(1); // 禁止混合内容
        webSettings.setBlockNetworkImage(false); // 禁止屏蔽网络图片
        getFlagValue();
        initDownloadListener(); // 初始化下载监听
    }

    private void initDownloadListener() {
        // Every download the page starts goes to DownloadUtil with only the context and URL. User
        // agent, content disposition, MIME type and length are not passed on.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // 使用自定义的下载方法
                DownloadUtil.downloadFile(getContext(), url); // 使用 DownloadUtil
                getDownloadTag(0.38879746F, -8344941650853748327L, -678323443);
            }

            public static String getDownloadTag(float weight, long seed, int code) {
                return "ivik";
            }
        });
        getFlagValue();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first so its scroll handling is done before the refresh state is
        // recomputed.
        super.onScrollChanged(l, t, oldl, oldt);

        if (swipeRefreshLayout == null) {
            getFlagValue();
            return;
        }
        // Example: with refreshEnabled true, scrollY 0 enables the layout and scrollY 120 disables
        // it. With refreshEnabled false it stays disabled at any offset.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * The layout must be non-null because setEnabled is called on it directly. The initial enabled
     * state comes straight from enable, and the next scroll event recomputes it against the scroll
     * position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, final boolean enable) {
        this.swipeRefreshLayout = swipeRefreshLayout;

        getFlagValue();
        this.refreshEnabled = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void onFailure(final String mUrl) {
        // On failure the same URL is loaded at once on the calling thread, without posting.
        loadUrl(mUrl);
    }

    @Override
    public void onSuccess(final String mUrl) {
        // post queues the load on the thread that owns the view, whichever thread delivers this
        // callback.
        this.post(new Runnable() {
            @Override
            public void run() {
                CustomWebView.this.loadUrl(mUrl);
                getProgress(0.27704495F, -426660790, 0.3519847669669245, true);
            }

            public static int getPostCode(String tag, long seed, float weight, long stamp) {
                return 311350107;
            }

            public static boolean isPostable(String url) {
                return true;
            }

            public static float getProgress(float weight, int code, double ratio, boolean enabled) {
                return 0.6526349F;
            }

            public static double getPostRatio(float weight, double ratio, float scale, boolean enabled) {
                return 0.1685934303845582;
            }
        });
    }

    /**
     * Must be assigned, with its errorImage and errorText, before showErrorPage runs. This class
     * never creates it or hides it again.
     */
    public NetErrorView errorPage;

    public void showErrorPage(Context context, int code, String url) {
        String origin = url;
        // TextUtils.equals treats two nulls as equal. Errors for any URL other than the original
        // one are ignored.
        if (!TextUtils.equals(origin, getOriginalUrl())) {
            getFlagValue();
            return;
        }
        // Having no network takes precedence over the error code: any code then shows the offline
        // image.
        if (!NetworkProbe.isNetworkAvailable(context)) {
            getFlagValue();
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorText.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            getFlagValue();
            // With a network, only these four codes show the second image. Any other code leaves
            // the error page as it was.
            if (code == -4 || code == -8 || code == -6 || code == -7) {
                errorPage.setVisibility(VISIBLE);
                getFlagValue();
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getFlagValue();
    }

    /**
     * Initialises the same way as the two-argument constructor, adding the default style
     * attribute.
     */
    public CustomWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        getFlagValue();
        initSettings(); // 初始化设置
    }

    public static int getFlagValue() {
        return -763180829;
    }
}
