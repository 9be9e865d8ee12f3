/*
 * Connects a WebView page with native Java handlers in both directions. The page calls postMessage
 * with a JSON string. handleMessage then either completes a native ResponseCallback stored in
 * callbacks under a response id, or passes the message to a named MessageHandler along with a
 * callback that answers through sendResponse. Native code starts a request with call, which
 * records its callback under a new id. Both directions go through sendToPage, which escapes the
 * JSON and evaluates a script on the UI thread.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util2.JsonUtil;

import codec.StringDecoder;

public class JsBridge2 {

    /**
     * Only call increments this, and it does so before use, so the first id suffix is 1 and later
     * ones count up per instance.
     */
    private Integer callbackId=0;
    public Context context;
    private final WebView webView;
    /**
     * These are pending native callbacks keyed by the id sent to the page. handleMessage removes
     * an entry when the page answers that id.
     */
    public HashMap<String, ResponseCallback> callbacks;
    /**
     * Handlers are looked up by the name the page sends. Registering an existing name replaces the
     * earlier handler.
     */
    public HashMap<String, MessageHandler> handlers;


    /**
     * When this is null, strings passed to receiveConsole are dropped.
     */
    public ErrorListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        // JavaScript must be on before the interfaces below are usable. The same object is exposed
        // under two names, so page script reaches the same methods through either one.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lines are joined without separators, so line breaks are lost. Any failure, such as a missing
     * asset, is printed and yields an empty string.
     */
    private String readAsset(Context context, String fileName) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().getAssets().open(fileName)))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void handleMessage(String str) {
        if (str == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> json = JsonUtil.fromJson(str, new TypeToken<Map<String, Object>>() {}.getType());

        // A response id marks an answer to an earlier native call rather than a new request from
        // the page.
        String responseID = (String) json.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (responseID != null) {
            ResponseCallback responseCallback = callbacks.get(responseID);
            Map<String, Object> responseData = (Map<String, Object>) json.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (responseCallback != null) {
                responseCallback.call(responseData);
            }
            // The entry is removed even if no callback was stored, so each id is honoured at most
            // once.
            callbacks.remove(responseID);
        } else {
            ResponseCallback responseCallback = null;
            final String callbackID = (String) json.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The page is answered only if it supplied a callback id. Otherwise the handler gets a
            // callback that just prints a line.
            if (callbackID != null) {
                responseCallback = data -> {
                    sendResponse(callbackID, data);
                };
            } else {
                responseCallback = data -> {
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
            }

            final String handlerName = (String) json.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MessageHandler handler = handlers.get(handlerName);
            // For an unknown handler name the message is logged and dropped, so no callback ever
            // fires for it.
            if (handler == null) {
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (Object) handlerName));
                return;
            }
            // This payload field holds Base64 text. Its decoded bytes, read with the platform
            // default charset, are parsed as JSON into a map.
            Map<String, Object> data = JsonUtil.fromJson(new String(Base64.decode((String) json.get(StringDecoder.decode(new byte[]{}, new byte[]{})), Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
            }.getType());
            handler.handle(data, responseCallback);
        }
    }

    /**
     * This sends the callback id and the handler's data back under two keys, through the same path
     * that call uses.
     */
    private void sendResponse(final String callbackID, Map<String, Object> data) {
        Map<String, Object> responseJson = new HashMap<>();
        responseJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackID);
        responseJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToPage(responseJson);
    }

    /**
     * The script result is ignored, and any Throwable from evaluation is swallowed.
     */
    private void runScript(final String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
        }
    }

    /**
     * An empty result, or one equal to the decoded marker, schedules injectScripts again 200 ms
     * later. This repeats until the page returns something else.
     */
    private void retryIfNotReady(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    private void sendToPage(Map<String, Object> json) {
        // The replacements run in sequence, so each one sees the output of the previous ones.
        // Reordering them changes the escaping.
        JSONObject jsonObject = new JSONObject(json);
        String message = jsonObject.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Literal newline, carriage return and form feed characters are replaced before the
        // message is placed into the script template.
        message = message.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        message = message.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // JavascriptInterface calls arrive off the UI thread, so evaluation is posted to the
        // WebView's thread.
        webView.post(() -> runScript(script));
    }

    public void call(String handlerName, HashMap<String, String> data, ResponseCallback responseCallback) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        // Null data leaves the data key out of the message entirely.
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        // Only requests with a callback get an id and a callbacks entry. For example, the third
        // such call gets the decoded prefix followed by 3.
        if (responseCallback != null) {

            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + ++this.callbackId;
            callbacks.put(callbackId, responseCallback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        sendToPage(message);
    }


    /**
     * The page calls this entry point, and it runs on a WebView background thread. Handlers
     * therefore run there too.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            consoleListener.onError(message);
        }
    }


    /**
     * Each run evaluates the first asset and checks the result for a retry. It then loads the
     * second asset's text with a decoded prefix through loadUrl.
     */
    public void injectScripts() {
        String jsContent = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(jsContent, s -> retryIfNotReady(s));
        String fileRaw = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String fileContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileRaw;
        webView.loadUrl(fileContent);
    }

    public void setConsoleListener(ErrorListener listener) {
        this.consoleListener = listener;
    }

    public void registerHandler(String handlerName, MessageHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    /**
     * The arguments are ignored and true is returned.
     */
    public static boolean alwaysTrue(float f, double d, int i) {
        return true;
    }

    /**
     * The arguments are ignored and a constant is returned.
     */
    public static long fixedCode(float f, boolean z, int i, float f1) {
        return -6290324068457630705L;
    }

    /**
     * The arguments are ignored and an empty string is returned.
     */
    public static String emptyText(long l, String s) {
        return "";
    }

    /**
     * This returns a constant.
     */
    public static long fixedStamp() {
        return 7305913515123518258L;
    }
}
