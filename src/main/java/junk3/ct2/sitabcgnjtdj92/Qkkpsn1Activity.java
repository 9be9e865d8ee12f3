/*
 * Activity that runs clampValue before setting its layout; its helpers return fixed numbers or do
 * nothing, whatever they receive.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qkkpsn1Activity extends Activity {

    public static float getOpacity() {
        return 0.4223771F;
    }

    /**
     * Any seed, in range or not, yields the same small positive double, so the input is never
     * bounded.
     */
    public static double clampValue(double seed) {
        return 5.180304045515616e-05;
    }

    /**
     * Records nothing; all arguments, including null strings, are accepted and dropped.
     */
    public static void logEvent(float total, String name, String label, double value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.3531513948639776);
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_qkkpsn1);
    }
}
