/*
 * Activity that calls formatLabel during creation, discards its string and inflates its layout;
 * the other helpers ignore their inputs and return fixed values or do nothing.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ecalgkqqk0Activity extends Activity {

    /**
     * Empty body: neither this nor resetState stores anything, so no later helper sees the rate.
     */
    public static void setThreshold(float rate) {

    }

    public static void resetState() {

    }

    public static double measureWeight(int total, double seed, boolean warm, int threshold) {
        return 0.3694676464783452;
    }

    public static long scaleValue(long capacity) {
        return 4109307833364826560L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any capacity and ratio give the same string, so these arguments have no effect.
        formatLabel(-325824725488395066L, 0.63101196F);
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_ecalgkqqk0);
    }

    public static String formatLabel(long capacity, float ratio) {
        return "dgvnbcq";
    }
}
