/*
 * Calls JsBridge.dispatch with a handler object, a message map naming a method, and a callback
 * that stores the answer. PageHandler has one method annotated @JavascriptInterface and one
 * without it; each raises the loaded counter by a different amount, so the counter shows which one
 * ran, if any. The answer array holds the map the callback got, and stays null when nothing
 * answers.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

/**
 * W3: a page's message names a method of the bridge handler; JsBridge calls it only when the
 * handler offers it to JS (@JavascriptInterface) and answers the page with its result.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeDispatchTest {

    public static class PageHandler {
        /**
         * Counts calls: +1 from onPageLoaded, +100 from notForJs, so 0 means neither ran.
         */
        int loaded;

        @JavascriptInterface
        public String onPageLoaded() {
            loaded++;
            return "ready";
        }

        /**
         * Not annotated, so dispatch must refuse it; a count of 100 or a "leak" answer would show
         * it ran.
         */
        public String notForJs() {
            loaded += 100;
            return "leak";
        }
    }

    /**
     * Builds a message holding only the method name, under the key JsBridge reads it from.
     */
    private static Map<String, Object> messageCalling(String method) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        return message;
    }

    @Test
    public void messageReachesJsMethodAndAnswersPage() {
        PageHandler handler = new PageHandler();
        // A one-element array lets the lambda store the answer, since a captured local must be
        // effectively final.
        Map<String, Object>[] answer = new Map[1];

        JsBridge.dispatch(handler, messageCalling("onPageLoaded"), response -> answer[0] = response);

        assertEquals(1, handler.loaded);
        // The method's return value must be somewhere among the answer map's values.
        assertTrue(answer[0].containsValue("ready"));
    }

    @Test
    public void methodNotOfferedToJsIsRefused() {
        PageHandler handler = new PageHandler();
        Map<String, Object>[] answer = new Map[1];

        JsBridge.dispatch(handler, messageCalling("notForJs"), response -> answer[0] = response);

        assertEquals(0, handler.loaded);
        // A refused call sends no answer at all.
        assertNull(answer[0]);
    }
}
