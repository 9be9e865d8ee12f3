/*
 * Starts AppServer and lets WebRouter open the privacy page from a bare host. It then builds the
 * started RevokePolicyActivity from that intent with a PageIntent. It finds the revoke button,
 * clicks it, answers the privacy screen's request with RESULT_OK and checks that the page stays
 * open.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.privacy.PrivacyActivity;
import app.util.WebRouter;
import server.AppServer;

/**
 * W4: the privacy page opened from the user centre loads the policy under a "delete consent"
 * button, which asks through the privacy screen's disagree dialog; keeping consent leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RevokePolicyTest {

    @Test
    public void policyPageAsksBeforeRevokingConsent() throws Exception {
        AppServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebRouter.openPrivacyWebView(host);
        // Robolectric records the start without launching it, so the test builds the page itself
        // from the recorded intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RevokePolicyActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("ext_webView_from_url");
        ActivityController<RevokePolicyActivity> page = Robolectric.buildActivity(RevokePolicyActivity.class,
                new PageIntent(started, started.getStringExtra("ext_webView_pageconfig"), url)).setup();
        assertEquals(url, shadowOf(page.get().getWebView()).getLastLoadedUrl());

        ViewGroup container = (ViewGroup) page.get().getSwipeRefreshLayout().getParent();
        // The revoke button is taken as the last child of the swipe-refresh layout's parent.
        TextView revoke = (TextView) container.getChildAt(container.getChildCount() - 1);
        assertEquals("删除同意政策", revoke.getText().toString());
        revoke.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, ask.requestCode);

        // RESULT_OK for the REQUEST_CODE request must leave the page running.
        shadowOf(page.get()).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertFalse(page.get().isFinishing());
        page.destroy();
    }
}
