/*
 * Builds the WeChat entry activities with empty intents and hands them replies, either directly or
 * through a fake IWXAPI. The first test checks a sign-in reply and a share reply. The second swaps
 * PayManager's wxApi field for a fake whose handleIntent answers at once, then restores the field.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.app.Activity;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import app.wechat.WechatEntryActivity;
import app.wxpay.PayManager;
import wxlogin.WXEntryActivity;

/**
 * WeChat's replies reach the entry screens: a cancelled sign-in is told, a share result is
 * broadcast, a pay reply reaches the payment that waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    @Test
    public void callbacksReachTheirHandlers() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        // An auth reply with errCode -2 must show the expected toast and finish the entry.
        auth.errCode = -2;
        activity.onResp(auth);
        assertEquals("登陆取消", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        final int[] result = {-1};
        // Registered on the local broadcast manager before the share entry exists, so the
        // broadcast it sends is caught.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { result[0] = i.getIntExtra("SHARE_RESULT", -1); }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        WXEntryActivity share = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        // A bare reply of type 2. After the main looper runs the delivery, the receiver must read
        // SHARE_RESULT 1.
        share.onResp(new BaseResp() {
            @Override public int getType() { return 2; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result[0]);
    }

    @Test
    public void payReplyReachesThePayer() throws Exception {
        // A device with WeChat: the pay request goes out and WeChat opens the pay entry with a paid reply.
        IWXAPI wechat = new IWXAPI() {
            @Override public boolean registerApp(String appId) { return true; }
            @Override public boolean isWXAppInstalled() { return true; }
            @Override public boolean sendReq(BaseReq req) { return true; }
            // Answers synchronously with a type-5 reply, so building the pay entry is enough to
            // complete the payment.
            @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                handler.onResp(new BaseResp() {
                    @Override public int getType() { return 5; }
                });
                return true;
            }
        };
        // PayManager is a process-wide singleton, so the current api is saved here and put back in
        // the finally block for later tests.
        Field api = PayManager.class.getDeclaredField("wxApi");
        api.setAccessible(true);
        Object before = api.get(PayManager.getInstance());
        api.set(PayManager.getInstance(), wechat);
        try {
            final Boolean[] paid = {null};
            Activity payer = Robolectric.buildActivity(Activity.class).setup().get();
            PayManager.getInstance().pay(payer, "wechat", Collections.singletonMap("k", "v"), (success, code, msg) -> paid[0] = success);
            // Still null after pay, because the result comes only through the entry activity
            // below.
            assertNull(paid[0]);

            // Creating the entry must pass its intent to the fake, deliver success to the waiting
            // callback and finish the entry.
            WechatEntryActivity entry = Robolectric.buildActivity(WechatEntryActivity.class, new Intent()).create().get();
            assertEquals(Boolean.TRUE, paid[0]);
            assertTrue(entry.isFinishing());
        } finally {
            api.set(PayManager.getInstance(), before);
        }
    }
}
