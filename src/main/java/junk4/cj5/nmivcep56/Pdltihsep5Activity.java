/*
 * Displays one layout when created; loadTitle runs first but only returns a constant string, and
 * applyTiming and dispatchEvent have empty bodies, so only setContentView affects the screen.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pdltihsep5Activity extends Activity {

    public static void applyTiming(long timestamp, int count, float factor, long seed) {}
    public static String loadTitle() { return "oscj"; }
    public static void dispatchEvent(String name, String type, double weight, int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_pdltihsep5);
    }

}
