/*
 * Displays one screen from its layout resource; onCreate reads a scale first and discards it, and
 * the other helpers return fixed values without touching shared state.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vfjdcs6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_vfjdcs6);
    }

    /**
     * Returns true for every input, a null key included, since none of the arguments is read.
     */
    public static boolean verifyKey(double input, float factor, long value, String key) {
        return true;
    }

    public static long computeHash(boolean first, boolean second, long value, boolean third) {
        return 2753801428951191549L;
    }

    public static long computeTicks(int count) {
        return 4011738152620992135L;
    }

    public static float computeFactor(int count, boolean flag, double value) {
        return 0.84690005F;
    }

    public static float readScale() {
        return 0.5450137F;
    }

}
