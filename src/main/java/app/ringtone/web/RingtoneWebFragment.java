/*
 * Lets the back key walk the embedded X5 WebView's history before the host handles it.
 */
package app.ringtone.web;

import com.tencent.smtt.sdk.WebView;

import app.web.CommonWebFragment;

/**
 * The ringtone tab's web page. Back first walks the page's own history.
 */
public class RingtoneWebFragment extends CommonWebFragment {

    /**
     * False when the page went one step back (the event is consumed), true when the host handles
     * back.
     */
    public boolean handleBackPressed() {
        WebView webView = getWebView();
        // With no web view yet, or nothing in its history, control falls through to the host.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
