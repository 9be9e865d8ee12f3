/*
 * Checks that a page's battery requests through its QFQ_SYSTEM bridge leave one listener on the
 * shared BatteryMonitor, however often it asks, and that the listener goes when the page does. The
 * activity path also sends a battery-changed broadcast and checks the page's callback. The
 * fragment path repeats the count checks for a WebFragment in a plain host. Counts are compared
 * with a baseline read first from the singleton.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;

import androidx.fragment.app.FragmentActivity;

import com.app.adsdk.data.bean.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.mediation.AdSdkManager;
import app.battery.BatteryMonitor;
import app.web.PageIntent;
import bridge.DensityUtil;
import solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview.WebActivity;
import solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview.WebFragment;

/**
 * U1: a web page asks its QFQ_SYSTEM bridge for the battery; the system's battery broadcast then
 * reaches the page's named callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryStatusTest {

    @Test
    public void pageCallbackGetsBatteryBroadcast() {
        Utils.init(RuntimeEnvironment.getApplication());
        int listeners = BatteryMonitor.getInstance().listeners.size();
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class,
                new PageIntent(new Intent(), "{}", "file:///android_asset/page.html")).setup();
        WebView webView = page.get().getWebView();
        ((DensityUtil) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM")).getBatteryInfo("app.other");
        ((DensityUtil) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM")).getBatteryInfo("app.onBattery");
        // Runs the work that the bridge calls posted to the main thread before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Two asks from one page give one listener.
        assertEquals(listeners + 1, BatteryMonitor.getInstance().listeners.size());

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra("status", BatteryManager.BATTERY_STATUS_FULL);
        battery.putExtra("temperature", 310);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        // Delivers the broadcast on the main looper. The expected call uses app.onBattery, the
        // second name asked for, with health 1, temperature 310, voltage -1 since no voltage extra
        // is set, level 100.000000, and status 5, the value of BATTERY_STATUS_FULL.
        shadowOf(Looper.getMainLooper()).idle();

        // health, temperature, voltage, level, status, ...
        assertTrue(shadowOf(webView).getLastLoadedUrl(),
                shadowOf(webView).getLastLoadedUrl().startsWith("javascript:app.onBattery(1,310,-1,100.000000,5,"));
        // Pausing, stopping and destroying the activity must bring the count back to the baseline.
        page.pause().stop().destroy();
        assertEquals(listeners, BatteryMonitor.getInstance().listeners.size());

        // The web fragment's page likewise: asking twice is one listener, none once the fragment is gone.
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoBean.class));
        WebFragment fragment = new WebFragment();
        fragment.setArguments(new Bundle());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The bridge is read from the first child of the fragment's web view, the system WebView
        // inside the wrapper, where Robolectric's shadow records JS interfaces.
        DensityUtil bridge = (DensityUtil) shadowOf((WebView) fragment.getWebView().getChildAt(0)).getJavascriptInterface("QFQ_SYSTEM");
        bridge.getBatteryInfo("app.onBattery");
        bridge.getBatteryInfo("app.onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listeners + 1, BatteryMonitor.getInstance().listeners.size());

        // Removing the fragment must unregister its listener even though its host is still alive.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(listeners, BatteryMonitor.getInstance().listeners.size());
    }
}
