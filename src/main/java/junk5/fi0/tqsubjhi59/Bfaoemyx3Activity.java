/*
 * Sets up one screen and runs nothing in onCreate except inflating its layout. resetCounter does
 * nothing, and formatStatus returns the same string for any value, count, flag or time.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bfaoemyx3Activity extends Activity {

    public static void resetCounter(int count) {
    }

    public static String formatStatus(double value, int count, boolean enabled, long time) {
        return "nmx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_bfaoemyx3);
    }
}
