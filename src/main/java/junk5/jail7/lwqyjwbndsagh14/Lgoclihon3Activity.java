/*
 * On creation calls a vote tally that returns a constant int, then inflates the layout; the buffer
 * flush has an empty body, and the label and weight helpers return fixed literals.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lgoclihon3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        tallyVotes(0.8951579695423948, false, "tfy", 6448776792677292797L);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_lgoclihon3);
    }
    public static void flushBuffer(boolean b, long g, float k) { }
    public static int tallyVotes(double a, boolean d, String f, long z) { return -586966396; }
    public static String formatLabel(long k, String u) { return "ypus"; }
    public static double baseWeight() { return 0.8837147558250015; }
}
