/*
 * Calls label, then sets one layout; the three static helpers keep no state and return constants,
 * and checksumOf returns the same int for any string, null included.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LabelActivity extends Activity {

    public static String label() {
        return "hbfchu";
    }
    public static double scaleFactor() {
        return 0.3721762125017768;
    }
    public static int checksumOf(String input) {
        return 1301116320;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label();
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_bfvavdy2);
    }
}
