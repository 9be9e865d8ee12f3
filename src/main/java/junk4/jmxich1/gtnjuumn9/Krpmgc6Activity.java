/*
 * Activity that calls blendRates before setting its layout; each of the three helpers returns a
 * literal regardless of input.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Krpmgc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRates(0.2250955856175777, 0.37619522790335) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_krpmgc6);
    }

    /**
     * The inputs 0.2250955856175777 and 0.37619522790335 are not combined; the result is always
     * 0.8338774147834699.
     */
    public static double blendRates(double sampleA, double sampleB) {
        return 0.8338774147834699;
    }

    public static int clampIndex(int charCode) {
        return -388655200;
    }

    public static boolean isBelowLimit(double preservingValue) { return false; }
}
