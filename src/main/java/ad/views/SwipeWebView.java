/*
 * Configures a WebView for script-driven pages and couples it to a SwipeRefreshLayout and an error
 * view. Both constructors apply the same settings and a download listener that passes each
 * download URL to DownloadUtil. After setSwipeRefreshLayout, every scroll re-decides whether
 * pull-to-refresh may start. As a StringCallback it loads the delivered string as a URL on either
 * outcome, posting to the UI thread on success. showError needs the public errorView assigned
 * first.
 */
package ad.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.gatherforgood.R;

import app.util2.NetworkProbe;
import app.util2.DownloadUtil;

import codec.StringDecoder;

import app.ui.span.StringCallback;

public class SwipeWebView extends WebView implements StringCallback {

    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private boolean swipeEnabled;
    /**
     * Must be set by the owner before showError runs; this class never assigns it and only ever
     * makes it visible.
     */
    public NetErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this view with a context that is not an
        // Activity instance throws ClassCastException here.
        activity = (Activity) getContext();

        stubStamp(true);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        stubStamp(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        stubStamp(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        stubStamp(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // HTTPS pages will not load HTTP subresources; such requests are blocked rather than
        // upgraded.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        stubFlag(-2002473197);

        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL and context reach DownloadUtil; user agent, content disposition,
                // MIME type and length are not passed on.
                DownloadUtil.downloadFile(getContext(), url);
                stubText(false, -3867880773827415114L);
            }

            // Constant-returning helpers; callers ignore the results.
            public static String stubText(boolean flag, long stamp) {
                return "";
            }

            public static double stubRatio(long stamp, float factor, String first, String second) {
                return 0.7971025127692963;
            }

            public static double stubFraction(int code) {
                return 0.14178112024090284;
            }
        });
        stubFlag(1650323871);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        stubStamp(false);
        // Until setSwipeRefreshLayout supplies a layout, scrolling has no side effect.
        if (refreshLayout == null) {
            return;
        }
        // Both must hold: with swipeEnabled true, scrollY 0 enables refresh and scrollY 240
        // disables it, so a downward drag mid-page scrolls instead of refreshing.
        refreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean swipeEnabled) {
        this.refreshLayout = refreshLayout;
        this.swipeEnabled = swipeEnabled;
        stubFlag(1015720793);
        // Applied at once without checking scroll position, so it assumes the page is at the top;
        // the next scroll corrects it otherwise.
        refreshLayout.setEnabled(swipeEnabled);
    }

    @Override
    public void onFailure(String domain) {
        // Unlike onSuccess, the load runs on the calling thread, which must be the view's UI
        // thread.
        loadUrl(domain);
        stubStamp(false);
    }

    @Override
    public void onSuccess(String domain) {
        // Posting queues the load on the view's UI thread, so onSuccess may be called from a
        // background thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(domain);
                stubCode(-598885183011379536L, 0.50204885F);
            }

            // Constant-returning helpers; callers ignore the results.
            public static int stubCode(long stamp, float factor) {
                return 1867719105;
            }

            public static int stubCount(int code, String text, boolean flag) {
                return 181162437;
            }
        });
        stubStamp(true);
    }

    public void showError(final Context context, int errorCode, final String url) {
        // TextUtils.equals treats two nulls as equal; any other mismatch, such as a failed image
        // or script on the page, returns without touching errorView.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            stubStamp(false);
            return;
        }
        // With no network, the offline image is shown whatever the error code; only when connected
        // does the code decide.
        if(!NetworkProbe.isNetworkAvailable(context)){
            stubStamp(true);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            stubFlag(-314633134);
            // Authentication, timeout, connect and I/O errors
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                stubFlag(1192701172);
                errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached on every path but the URL mismatch; a connected failure with any other code
        // changes nothing.
        stubStamp(false);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        stubFlag(394303391);
        activity = (Activity) getContext();
        stubFlag(970816427);
        initSettings();
    }

    // Constant-returning helpers; callers ignore the results.
    public static boolean stubFlag(int code) {
        return false;
    }

    public static long stubStamp(boolean flag) {
        return -8180221807979941396L;
    }
}
