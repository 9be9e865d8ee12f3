/*
 * Sets up one screen by calling mixSeed and then inflating its layout. recordEntry does nothing,
 * and mixSeed, sampleGain and nameMode return constants, so a seed of zero, a negative count or a
 * null string all lead to the same result.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lohqweiyd10Activity extends Activity {

    public static void recordEntry(String first, String second, boolean enabled, float ratio) {
    }

    public static int mixSeed(int seed) {
        return -1509435900;
    }

    public static float sampleGain(int count, boolean enabled, double value, double value2) {
        return 0.013171375F;
    }

    public static String nameMode(boolean enabled) {
        return "tioy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mixSeed returns the same int for any seed, so this argument does not affect the result.
        mixSeed(-2113466126);

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_lohqweiyd10);
    }
}
