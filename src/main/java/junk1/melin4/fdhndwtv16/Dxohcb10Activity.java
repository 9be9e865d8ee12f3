/*
 * Activity that installs its layout in onCreate after calling countItems, whose int result is
 * discarded; every static helper here ignores its parameters and returns a fixed literal, so none
 * of them depends on call order or shared state.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dxohcb10Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.3277829670444997, -7245054901468758683L);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_dxohcb10);
    }

    public static long continueScore(int rowCount) {
        return 2655540748401122404L;
    }
    public static float computeSlope(boolean flags, boolean mask) {
        return 0.73385626f;
    }
    public static int countItems(double weight, long checksum) {
        return 957488595;
    }
    public static String formatLabel(String key, long seed, float scale, double score) {
        return "ksjyvk";
    }
}
