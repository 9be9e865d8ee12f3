/*
 * Tests PermissionGuideActivity against granted permissions, the overlay setting and the enabled
 * notification listeners. The first test starts it for a result from a host, grants part of the
 * permissions, reads each row's status text by tag, then grants the rest and calls
 * onActivityResult to make the guide check again and close with 1011. The second test starts it
 * with everything held except the listener and advances the looper clock to watch its timed steps:
 * a request with code 1 first, then NotificationGuideActivity started from the application, which
 * that activity's close button dismisses.
 */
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import callshow.permission.NotificationGuideActivity;
import callshow.permission.PermissionGuideActivity;
import cn.app_dialer.library.R;
import server.ServerAnswers;

/** C10: the guide marks each call-show permission as set or to set, and closes with 1011 once all are held. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Finds the row by its view tag and reads the status text in its more_tv.
     */
    private static String state(View list, String tag) {
        return ((TextView) list.findViewWithTag(tag).findViewById(R.id.more_tv)).getText().toString();
    }

    @Test
    public void rowsShowWhatIsMissingAndTheGuideClosesOnceAllIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Media, contacts and call-log permissions only, so the in-call row counts as set while
        // the ring row still needs setting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionGuideActivity.startForResult(host);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
        View list = guide.findViewById(R.id.ll_permission);
        // The in-call row must show the "set" text and the ring row the "to set" text.
        assertEquals("设置成功", state(list, "ll_auth_in_call"));
        assertEquals("手动设置", state(list, "ll_auth_ring"));
        assertFalse(guide.isFinishing());

        // The remaining phone permissions, the overlay permission and this app's
        // CallListenerService as an enabled listener together make every row satisfied.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.call.popup.CallListenerService");
        // Calling onActivityResult directly makes the guide check everything again, as on return
        // from a settings screen.
        guide.onActivityResult(1, 0, null);

        assertTrue(guide.isFinishing());
        assertEquals(1011, shadowOf(guide).getResultCode());
    }

    @Test
    public void theDailyRequestOpensTheListenerSettingsThenTheNotificationGuide() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        // no listener enabled, as a device says it (androidx keeps the last list while the setting is unset)
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");

        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        // The guide's first step runs after a delay, so the clock is advanced 300 ms before the
        // request with code 1 can be seen.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, shadowOf(guide).getNextStartedActivityForResult().requestCode);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The notification guide comes 500 ms later and is started from the application, not the
        // guide, which is why it needs FLAG_ACTIVITY_NEW_TASK.
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), hint.getComponent().getClassName());
        assertTrue((hint.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NotificationGuideActivity screen = Robolectric.buildActivity(NotificationGuideActivity.class, hint).setup().get();
        // The close button must finish the notification guide.
        screen.findViewById(R.id.closeBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
