/*
 * Adds the fragment WebModule creates to a bare host, takes the object registered as DRQFQ on its
 * web view, and calls the bridge as page script would. A reload must show a toast. openInnerWeb
 * starts BaseWebActivity, which the test builds from the recorded intent and checks for url, text
 * zoom, bridge and close button.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drama.gatherforgood.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.drama.HomeScreens;
import app.navigation.WebModule;
import app.webbridge.ParamCodec;
import vch.qqf.common.dto.QfqModuleConfig;
import server.AppServer;

/**
 * W1: a web tab's page (CommonWebFragment) calls its "DRQFQ" bridge: away from the home screen a
 * reload says the data is lost; an inner page opens in BaseWebActivity, which loads it with its
 * config and the same bridge, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    private static final String PAGE = "file:///android_asset/page.html";

    @Test
    public void tabPageReloadsAndOpensInnerWebPage() throws Exception {
        AppServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The program's start to the consent's release, which gives the ad SDK the app.
        HomeScreens.start();
        WebModule module = new WebModule();
        module.init(host.getApplication(), new Gson().fromJson("{\"url\":\"h5/task\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        // commitNow attaches the fragment synchronously, so its web view exists for the lines
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // getWebView returns a container, and the WebView is its first child.
        WebView page = (WebView) ((CommonWebFragment) tab).getWebView().getChildAt(0);
        ParamCodec bridge = (ParamCodec) shadowOf(page).getJavascriptInterface("DRQFQ");

        bridge.reloadPage();
        // Idling runs anything the bridge posted to the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());

        // The hasClose flag in the button config is what the close click below relies on.
        bridge.openInnerWeb(PAGE, "{\"buttonInfo\":{\"hasClose\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), started.getComponent().getClassName());
        // Config first, then url, the order in which the inner page reads them.
        ActivityController<BaseWebActivity> inner = Robolectric.buildActivity(BaseWebActivity.class, new PageIntent(started,
                started.getStringExtra("ext_webView_pageconfig"), started.getStringExtra("ext_webView_from_url"))).setup();
        WebView innerPage = inner.get().getWebView();
        assertEquals(PAGE, shadowOf(innerPage).getLastLoadedUrl());
        assertEquals(100, innerPage.getSettings().getTextZoom());
        assertTrue(shadowOf(innerPage).getJavascriptInterface("DRQFQ") instanceof ParamCodec);

        // Clicking close_iv must finish the inner page; destroy then ends its lifecycle.
        inner.get().findViewById(R.id.close_iv).performClick();
        assertTrue(inner.get().isFinishing());
        inner.destroy();
    }
}
