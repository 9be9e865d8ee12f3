/*
 * Sets up one screen by calling readLimit and then inflating its layout. logSample and applyDelay
 * have empty bodies, checkWindow always gives false, and readGain and readLimit return constants,
 * so no method keeps or reads shared state between calls.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fmhnua1Activity extends Activity {

    public static void logSample(String label, double value) {
    }

    public static float readGain() {
        return 0.5529027F;
    }

    public static void applyDelay(long time) {
    }

    public static boolean checkWindow(String label, double value, long time) {
        return false;
    }

    public static int readLimit() {
        return 416586314;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLimit();
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_fmhnua1);
    }
}
