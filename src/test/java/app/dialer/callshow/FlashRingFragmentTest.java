/*
 * Two tests around FlashRingFragment, with MMKV as the shared store between the fragment, the
 * incoming-call handling and the test. The first moves the flash-count slider, presses save and
 * parses the JSON stored under "flash_ring_data". The second seeds a default config, a per-contact
 * config and the chosen contact in MMKV, registers a fake contacts provider, a camera with flash
 * and the phone permissions, and switches the feature on through the permission tip.
 * flashesOnRing() then simulates a ringing broadcast and counts torch-on events, so each number's
 * flash count shows which config the app used.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.concurrent.atomic.AtomicInteger;

import app.callshow.data.model.bean.FlashConfig;
import app.dialer.callshow.ui.label.FlashRingFragment;
import cn.app_dialer.library.R;
import com.google.gson.Gson;

/**
 * C8: the sliders make the flash config that "save" stores as the default (MMKV flash_ring_data);
 * a call from the chosen contact flashes with that contact's config, any other with the default.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    @Before
    public void startStore() {
        // MMKV must be initialized with the application before defaultMMKV() is used by the test
        // or the fragment.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void saveStoresTheSliderConfig() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashRingFragment fragment = FlashRingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((SeekBar) fragment.getView().findViewById(R.id.seek_bar_flash_count)).setProgress(7);
        fragment.getView().findViewById(R.id.tv_sure).performClick();
        // Runs the work the save posts, so the MMKV entry exists before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FlashConfig saved = new Gson().fromJson(MMKV.defaultMMKV().decodeString("flash_ring_data"), FlashConfig.class);
        assertEquals(7, saved.getFlashCount());
    }

    /**
     * Every query returns the same two rows, whatever the uri or selection; raw contact 7's number
     * is written with dashes, while the chosen-contact entry holds digits only.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor rows = new MatrixCursor(new String[]{"raw_contact_id", "display_name", "data1"});
            rows.addRow(new Object[]{"3", "B", "139 0000 0000"});
            rows.addRow(new Object[]{"7", "A", "138-0013-8000"});
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Counts only the torch's on-transitions: one flash is one off-to-on change, so a config with
     * flashCount 3 should give 3.
     */
    private static int flashesOnRing(Application app, String number) throws Exception {
        AtomicInteger flashes = new AtomicInteger();
        CameraManager.TorchCallback counter = new CameraManager.TorchCallback() {
            @Override public void onTorchModeChanged(String cameraId, boolean on) {
                if (on) flashes.incrementAndGet();
            }
        };
        CameraManager camera = app.getSystemService(CameraManager.class);
        camera.registerTorchCallback(counter, null);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Lets about two seconds of real time pass and runs the main looper after each 10 ms, so
        // the flashes and the callbacks they post can complete before counting stops.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Unregistering stops this counter, so the next call's count starts from zero.
        camera.unregisterTorchCallback(counter);
        return flashes.get();
    }

    @Test
    public void theChosenContactRingsWithItsOwnFlash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone-state, call-log and contacts permissions are granted before the feature is
        // switched on, so the ringing broadcast can be read and the number matched to a contact.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS);
        // The flash feature and camera "0" give the app a torch to switch, which the torch
        // callback then reports.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        Shadows.shadowOf(app.getSystemService(CameraManager.class)).addCamera("0",
                ShadowCameraCharacteristics.newCameraCharacteristics());
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The default config flashes 3 times and the chosen contact's config once, so the expected
        // counts tell which config was used.
        MMKV.defaultMMKV().encode("flash_ring_data", "{\"flashCount\":3,\"flashTime\":1,\"flashGapTime\":1}");
        MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", "{\"flashCount\":1,\"flashTime\":1,\"flashGapTime\":1}");
        MMKV.defaultMMKV().encode("specify_contacts_data", "{\"rawContactId\":\"7\",\"number\":\"13800138000\"}");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashRingFragment fragment = FlashRingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((CheckBox) fragment.getView().findViewById(R.id.cb_flash_ring_status)).setChecked(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Switching the feature on shows the "permissionTip" dialog, and its go-setting button
        // completes the switch-on once the permissions are held.
        DialogFragment tip = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.getView().findViewById(R.id.tv_go_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // 13800138000 is the chosen contact's number, so it gets the contact config (1 flash);
        // 13900000001 matches no contact, so it gets the default (3 flashes).
        assertEquals(1, flashesOnRing(app, "13800138000"));
        assertEquals(3, flashesOnRing(app, "13900000001"));
    }
}
