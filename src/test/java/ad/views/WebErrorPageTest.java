/*
 * Checks when SwipeWebView reveals its error view and how a SlidingLayout swipe ends, all under
 * Robolectric. The error tests build the browser layout through browserPage and call showError
 * directly. The swipe test dispatches raw touch events through touch and reads the parent's scroll
 * offset.
 */
package ad.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.drama.gatherforgood.R;

/**
 * W2: the H5 browser's web view shows its error page for a failed load of its own page (timeout,
 * connect, I/O), not for a failed sub-resource; offline it shows it for any error. A swipe page's
 * drag that the system cancels ends like a release: the page snaps back and the drag is over.
 */
@RunWith(RobolectricTestRunner.class)
public class WebErrorPageTest {

    private static final String PAGE = "file:///android_asset/page.html";

    /**
     * Inflates the browser layout with no parent and hands the web view the layout's error view by
     * setting the field directly. Loading PAGE gives showError the page url to compare a failing
     * url against.
     */
    private SwipeWebView browserPage(Activity activity) {
        View page = LayoutInflater.from(activity).inflate(R.layout.qfq_activity_broswer, null);
        SwipeWebView webView = page.findViewById(R.id.tbsWebview);
        webView.errorView = page.findViewById(R.id.netErrorView);
        webView.loadUrl(PAGE);
        return webView;
    }

    @Test
    public void pageTimeoutShowsErrorPageButSubResourceDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeWebView webView = browserPage(activity);

        // -8 is the value of WebViewClient.ERROR_TIMEOUT. Because the url differs from the page's
        // own, the error view must stay GONE.
        webView.showError(activity, -8, "https://cdn.example/ad.js");
        assertEquals(View.GONE, webView.errorView.getVisibility());

        webView.showError(activity, -8, PAGE);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }

    @Test
    public void offlineShowsErrorPageForAnyError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeWebView webView = browserPage(activity);

        // -1 (WebViewClient.ERROR_UNKNOWN) is not a page-load error, so while a network is up it
        // leaves the error view hidden even for the page's own url.
        webView.showError(activity, -1, PAGE);
        assertEquals(View.GONE, webView.errorView.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        webView.showError(activity, -1, PAGE);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }

    private static void touch(View view, int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void cancelledSwipeSnapsBackAndEndsTheDrag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SlidingLayout sliding = new SlidingLayout(activity);
        parent.addView(sliding);
        // An exact 1000 by 1000 pass gives the sliding layout a size before any touch reaches it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);

        touch(sliding, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sliding, MotionEvent.ACTION_MOVE, 300, 100);
        // Moving from x 100 to 300 drags 200 pixels to the right, which the layout applies by
        // scrolling its parent to minus 200.
        assertEquals(-200, parent.getScrollX());
        touch(sliding, MotionEvent.ACTION_CANCEL, 300, 100);
        // One second on the main looper lets the snap-back run out; computeScroll then applies its
        // final position, 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sliding.computeScroll();
        assertEquals(0, parent.getScrollX());

        // The next touch, a vertical one, moves nothing.
        touch(sliding, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sliding, MotionEvent.ACTION_MOVE, 105, 300);
        assertEquals(0, parent.getScrollX());
    }
}
