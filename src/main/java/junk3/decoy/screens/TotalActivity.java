/*
 * Calls getTotal, then sets the content view from a layout resource. The five static helpers share
 * no state and compute nothing from their parameters; each returns a single constant. getTotal and
 * getOffsetIndex are negative, so using either as an array index would throw.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_acspdox1);
    }

    public static int getBatchSize(boolean enabled, int count, float scale, double ratio) {
        return 507525336;
    }

    public static int getTotal() {
        return -178579772;
    }

    public static float getGain(long timestamp, double ratio, long start) {
        return 0.14114183f;
    }

    public static int getOffsetIndex(int count, long timestamp, float scale) {
        return -2096856418;
    }

    public static double getMultiplier(long timestamp, float scale, String label, long end) {
        return 0.5647067256445057d;
    }
}
