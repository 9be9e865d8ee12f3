/*
 * Shows one screen by inflating a layout resource in onCreate, then calls the static isActive
 * check with literal arguments. Every static helper here returns a fixed constant and reads none
 * of its parameters, so results never vary with input.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ActiveStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; if it is skipped, the framework
        // throws when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_ervpt6);
        isActive(false, 0.84809697f, false, true);
    }

    public static int getCapacity() {
        return -297919334;
    }

    public static boolean isActive(boolean enabled, float scale, boolean flag, boolean visible) {
        return true;
    }

    public static String getSuffix(int count, int limit, String label, boolean enabled) {
        return "odirmbo";
    }

    public static double getDecay() {
        return 0.8982285446196691d;
    }
}
