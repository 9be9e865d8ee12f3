/*
 * Sends a script to a page by calling loadUrl on whichever of the two WebView types it is given.
 * Any other object, including null, is ignored without error. Each deliver method builds its
 * script from decoded string parts and places the caller's values between them. The boolean is
 * concatenated, so it appears as true or false.
 */
package app.ads;

import codec.StringDecoder;

/** Hands an ad task's result to the page's JS, on an X5 or a system web view. */
public class ResponseHelper {

    private static void callJs(Object webView, String script) {
        // The instanceof checks let callers pass either web view type as a plain Object, with no
        // shared base class needed.
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(script);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script);
        }
    }

    public static void deliverEmpty(Object webView) {
        callJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void deliverDefault(Object webView) {
        callJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void deliverJoined(Object webView, String first, String second) {
        callJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + second
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void deliverFlagged(Object webView, boolean flag, String value) {
        callJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}) + flag
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
