/*
 * Sets up one screen by calling readOffset and then inflating its layout. recordNote has an empty
 * body, and readStamp, buildNote, readOffset and toRatio each return one constant, so buildNote
 * gives the same text for null or empty strings and toRatio gives the same double for any time.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Emrmv2Activity extends Activity {

    public static long readStamp() {
        return -5432523389656691822L;
    }

    public static void recordNote(double value, String first, String second) {
    }

    public static String buildNote(double value, String first, String second) {
        return "uvgg";
    }

    public static double readOffset() {
        return 0.6665501979776908;
    }

    public static double toRatio(long time) {
        return 0.8484782993644384;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readOffset has no parameters and no side effects, so this call does nothing to the
        // activity's state.
        readOffset();
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_emrmv2);
    }
}
