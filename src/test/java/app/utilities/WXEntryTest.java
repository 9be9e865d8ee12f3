package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wxlogin.WXEntryActivity;

/** WeChat's replies reach the entry screen: a cancelled sign-in is told, a share result is broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    @Test
    public void callbacksReachTheirHandlers() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = -2;
        activity.onResp(auth);
        assertEquals("登陆取消", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        final int[] result = {-1};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { result[0] = i.getIntExtra("SHARE_RESULT", -1); }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        WXEntryActivity share = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        share.onResp(new BaseResp() {
            @Override public int getType() { return 2; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result[0]);
    }
}
