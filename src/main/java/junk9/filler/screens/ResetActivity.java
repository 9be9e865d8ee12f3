/*
 * Calls reset before setting one layout; reset has an empty body, and rateFor returns a fixed
 * double for any strings, anchor or level.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ResetActivity extends Activity {

    public static double rateFor(String value, String label, float anchor, double level) {
        return 0.9156759529087135;
    }
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_ppsughlmw9);
    }
}
