package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.adsdk.data.bean.UserInfoBean;
import com.google.gson.Gson;
import com.sdk.core.net.model.info.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.Map;

import ads.mediation.AdSdkManager;
import app.browser.fragment.WebViewFragment;
import app.drama.HomeScreens;
import app.jsbridge.AdJsBridge;
import app.modules.WebViewModule;
import app.share.webview.WebShareBridge;
import app.share.webview.WebViewHolder;
import app.util2.ResourceConfig;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;

/** W1: the web tab loads its page from the server and the page's JS reaches the key-value store. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    @Test
    public void webTabLoadsPageAndBridgeStoresValue() throws Exception {
        AppServer.start();
        // The program's start to the consent's release, which gives the ad SDK the app.
        Application app = HomeScreens.start();
        // Signed in, as the ad SDK's sign-in would answer (its path is hidden, README): the tab then
        // loads its page at once.
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoBean.class));
        WebViewModule module = new WebViewModule();
        module.init(app, new Gson().fromJson("{\"url\":\"h5/tab\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(host), "mReceivers");
        int before = receivers.size();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        android.webkit.WebView page = (android.webkit.WebView) ((WebViewFragment) tab).getWebView().getChildAt(0);
        assertEquals(ResourceConfig.getPath(), shadowOf(page).getLastLoadedUrl());

        AdJsBridge bridge = (AdJsBridge) shadowOf(page).getJavascriptInterface("");
        bridge.writeData("lastTab", "theater");
        assertEquals("theater", bridge.readData("lastTab"));

        // Closed, the tab lets go of its download and share receivers.
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertEquals(before, receivers.size());
    }

    /** A share result or download progress that comes after the weakly held bridge or page was
     *  collected is dropped instead of crashing the receiver (the web view holder's share result
     *  likewise). */
    @Test
    public void shareBridgeDropsResultsOnceItsBridgeOrPageIsGone() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.smtt.sdk.WebView page = new com.tencent.smtt.sdk.WebView(app);
        WebShareBridge share = new WebShareBridge(page, new AdJsBridge(null));
        ((WeakReference<?>) ReflectionHelpers.getField(share, "callbackRef")).clear();
        share.new WxShareResultReceiver().onReceive(app, new Intent());
        ((WeakReference<?>) ReflectionHelpers.getField(share, "webViewRef")).clear();
        share.new DownloadReceiver().onReceive(app, new Intent().putExtra("", new DownloadTask("u", "p", "cb", "", 50)));
        WebViewHolder holder = new WebViewHolder(page, new AdJsBridge(null));
        ((WeakReference<?>) ReflectionHelpers.getField(holder, "callbackRef")).clear();
        holder.new WxShareResultReceiver().onReceive(app, new Intent());
        assertNull(shadowOf((android.webkit.WebView) page.getChildAt(0)).getLastLoadedUrl());
    }
}
