/*
 * Checks SwipeWebView.showError's choice of when to reveal the error page, calling it directly
 * with an activity, an error code and the failed url. browserPage inflates the browser layout,
 * wires its error view into the web view by hand and loads PAGE, so the web view has a url of its
 * own to compare failed urls against. Each test then reads the error view's visibility.
 */
package ad.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.drama.gatherforgood.R;

/**
 * W2: the H5 browser's web view shows its error page for a failed load of its own page (timeout,
 * connect, I/O), not for a failed sub-resource; offline it shows it for any error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebErrorPageTest {

    private static final String PAGE = "file:///android_asset/page.html";

    private SwipeWebView browserPage(Activity activity) {
        // Inflated with no parent, so the page is never attached; only the views' state is
        // checked.
        View page = LayoutInflater.from(activity).inflate(R.layout.qfq_activity_broswer, null);
        SwipeWebView webView = page.findViewById(R.id.tbsWebview);
        // The field is set directly, so showError has a view to show although no activity set it
        // up.
        webView.errorView = page.findViewById(R.id.netErrorView);
        webView.loadUrl(PAGE);
        return webView;
    }

    @Test
    public void pageTimeoutShowsErrorPageButSubResourceDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeWebView webView = browserPage(activity);

        // A timeout (-8) on a url other than the loaded page counts as a sub-resource and leaves
        // the error page hidden.
        webView.showError(activity, -8, "https://cdn.example/ad.js");
        assertEquals(View.GONE, webView.errorView.getVisibility());

        webView.showError(activity, -8, PAGE);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }

    @Test
    public void offlineShowsErrorPageForAnyError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeWebView webView = browserPage(activity);

        // -1 on the page itself does not show the error page while a network is active.
        webView.showError(activity, -1, PAGE);
        assertEquals(View.GONE, webView.errorView.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; the same -1 error then shows the page.
        shadowOf(cm).setActiveNetworkInfo(null);
        webView.showError(activity, -1, PAGE);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }
}
