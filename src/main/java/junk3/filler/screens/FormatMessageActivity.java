/*
 * Calls formatMessage with two literal strings before inflating the layout. formatMessage does not
 * format its inputs and returns one fixed string; measureLevel returns a constant fraction, and
 * logEvent has an empty body, so nothing is recorded.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FormatMessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage("ffydbqe", true, "gqixpk");
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_qxlads0);
    }

    public static double measureLevel(int count, boolean enabled) {
        return 0.8271399779806451d;
    }

    public static void logEvent(String tag, float ratio, long timestamp, int count) {
    }

    public static String formatMessage(String text, boolean enabled, String label) {
        return "lmpov";
    }
}
