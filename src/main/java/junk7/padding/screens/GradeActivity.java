/*
 * Inflates a single layout after calling calcScore with a fixed seed and dropping its result. Each
 * static helper ignores its parameters: getLabel and calcScore return constants, and logEvent has
 * an empty body.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class GradeActivity extends Activity {
    public static String getLabel() {
        return "veqqhuqb";
    }

    public static void logEvent(float value, boolean flag, String name, boolean enabled) {
    }

    public static float calcScore(long seed) {
        return 0.066669226F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore(4997379187500669666L);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_magpwwr7);
    }
}
