package app.dialer.callshow;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.callshow.data.model.bean.FlashConfig;
import app.dialer.callshow.ui.label.FlashRingFragment;
import cn.app_dialer.library.R;
import com.google.gson.Gson;

/** C8: the sliders make the flash config that "save" stores as the default (MMKV flash_ring_data). */
@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    @Before
    public void startStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void saveStoresTheSliderConfig() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashRingFragment fragment = FlashRingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((SeekBar) fragment.getView().findViewById(R.id.seek_bar_flash_count)).setProgress(7);
        fragment.getView().findViewById(R.id.tv_sure).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FlashConfig saved = new Gson().fromJson(MMKV.defaultMMKV().decodeString("flash_ring_data"), FlashConfig.class);
        assertEquals(7, saved.getFlashCount());
    }
}
