/*
 * Displays one screen from its layout resource; onCreate calls formatKey first and ignores the
 * string it returns, and the logging helpers have empty bodies.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lcvtmgfal10Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("ndxuofxp", "jyayo", "jrkgkcs", "mkhaa");
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_lcvtmgfal10);
    }

    public static String formatKey(String first, String second, String third, String fourth) {
        return "tngny";
    }

    public static void logMetric(int code, float value) {

    }

    public static void logSample(boolean flag, double value) {

    }

    /**
     * Returns false for any value and bound, so no input ever counts as inside the range.
     */
    public static boolean isInRange(int value, int bound) {
        return false;
    }

    public static float computeRatio(float factor, double value) {
        return 0.54611176F;
    }

}
