package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;

/** The web page's battery listener gets the status from the system's battery broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BatteryStatusTest {

    @Test
    public void listenerGetsBatteryBroadcast() {
        List<BatteryStatus> seen = new ArrayList<>();
        BatteryMonitor.getInstance().addListener(seen::add);

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra("status", BatteryManager.BATTERY_STATUS_FULL);
        battery.putExtra("temperature", 310);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BatteryManager.BATTERY_STATUS_FULL, seen.get(seen.size() - 1).getStatus());
        assertEquals(310, seen.get(seen.size() - 1).getTemperature());
    }
}
