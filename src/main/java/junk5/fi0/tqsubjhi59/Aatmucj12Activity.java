/*
 * Sets up one screen whose layout is inflated in onCreate after a single call to scaleValue. Each
 * static helper here ignores its parameters and returns a fixed constant, so the result never
 * changes with the input, even for a null label, a zero count or a NaN scale.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aatmucj12Activity extends Activity {

    public static long deriveLongToken(boolean enabled, float ratio, String label) {
        return 230539411747781782L;
    }

    public static String labelFor(String name, boolean enabled) {
        return "ckvb";
    }

    public static double scaleValue(int count, double scale) {
        return 0.9364136579044754;
    }

    public static float readFactor(boolean enabled) {
        return 0.69656634F;
    }

    public static double measureRatio(boolean enabled, float ratio, int count, long time) {
        return 0.38896075496662497;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is not stored, and scaleValue reads and writes no state, so this call
        // leaves the screen exactly as it would be without it.
        scaleValue(1264981531, 0.5918071142395942);

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_aatmucj12);
    }
}
