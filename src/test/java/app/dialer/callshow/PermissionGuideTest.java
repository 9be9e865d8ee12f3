package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import callshow.permission.PermissionGuideActivity;
import cn.app_dialer.library.R;

/** C10: the guide marks each call-show permission as set or to set, and closes with 1011 once all are held. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    private static String state(View list, String tag) {
        return ((TextView) list.findViewWithTag(tag).findViewById(R.id.more_tv)).getText().toString();
    }

    @Test
    public void rowsShowWhatIsMissingAndTheGuideClosesOnceAllIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionGuideActivity.startForResult(host);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
        View list = guide.findViewById(R.id.ll_permission);
        assertEquals("设置成功", state(list, "ll_auth_in_call"));
        assertEquals("手动设置", state(list, "ll_auth_ring"));
        assertFalse(guide.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/callshow.CallListener");
        guide.onActivityResult(1, 0, null);

        assertTrue(guide.isFinishing());
        assertEquals(1011, shadowOf(guide).getResultCode());
    }
}
