/*
 * Activity that calls toTimestamp on creation, discards the result and inflates its layout; its
 * helpers return constants.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xpnar3Activity extends Activity {

    /**
     * Constant true, so any readiness check built on it passes at once.
     */
    public static boolean isReady() {
        return true;
    }

    public static long toTimestamp(float threshold) {
        return -3922121501524888253L;
    }

    /**
     * Every threshold maps to the same int, so no rounding or bucketing takes place.
     */
    public static int quantize(double threshold) {
        return 1010691339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.99344826F);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_xpnar3);
    }
}
