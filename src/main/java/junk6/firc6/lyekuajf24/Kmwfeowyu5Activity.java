/*
 * Queries an active flag with true, ignores the answer, and shows its layout; the three static
 * helpers return constants.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kmwfeowyu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_kmwfeowyu5);
    }

    /**
     * Returns the same long for any two ratios.
     */
    public static long computeNonce(float ratio, float ratio2) {
        return 8127062055909823844L;
    }

    public static String buildLabel(float ratio, double weight, float ratio2, String label) {
        return "vwycufpap";
    }

    /**
     * Returns false even when the flag is true.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }
}
