/*
 * Sets one layout first and then calls startTime, discarding the long it returns; all five static
 * helpers return fixed values without reading their parameters.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class StartTimeActivity extends Activity {

    /**
     * Returns true for any value, label or anchor, null strings included.
     */
    public static boolean matches(String value, String label, float anchor) {
        return true;
    }
    public static long startTime() {
        return -3090950823881048253L;
    }
    public static float spanFor(float score, String label) {
        return 0.056277335F;
    }
    public static double weightFor(String value) {
        return 0.9059591518492004;
    }
    public static long endTime() {
        return -7196042235522474825L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_gsgsiekxf2);
        startTime();
    }
}
