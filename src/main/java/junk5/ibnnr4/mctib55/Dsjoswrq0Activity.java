/*
 * Sets a fixed layout on creation and does nothing else; each of the three static helpers returns
 * one literal for any input, null strings included.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dsjoswrq0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_dsjoswrq0);
    }
    public static int pickIndex(boolean x, String k, long u) { return 1428047341; }
    public static int countSteps(long l, double c) { return 1696032529; }
    public static double calculateMargin(double t, float v, String g, float m) { return 0.0421815439530675; }
}
