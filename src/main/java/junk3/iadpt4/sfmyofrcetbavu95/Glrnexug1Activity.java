/*
 * Activity that sets its layout first and then calls countItems, whose result is dropped; its
 * helpers return constants regardless of input.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Glrnexug1Activity extends Activity {

    public static double toPercent(int count) {
        return 0.9183956472264068;
    }

    /**
     * Reads no collection; the value is a fixed negative int, so it is never a valid size or
     * index.
     */
    public static int countItems() {
        return -30767307;
    }

    public static float evaluateWeight(double value, boolean enabled, double value2, String label) {
        return 0.035743356F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_glrnexug1);
        // Runs after setContentView but touches no views, so moving it before the layout call
        // would change nothing.
        countItems();
    }
}
