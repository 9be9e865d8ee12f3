/*
 * On creation fetches a fixed long base time, then inflates the layout; the other static helpers
 * return constant booleans, floats or longs and never read their parameters, so null strings are
 * accepted.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tughlo1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        baseTime();
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_tughlo1);
    }
    public static boolean isAllowed(long y, boolean c) { return true; }
    public static long baseTime() { return 3574248322709087096L; }
    public static float parseScore(String k) { return 0.78662705f; }
    public static long spanMillis(double r, double i) { return 5873709461993937429L; }
    public static float weightFactor(int t, boolean s, float d, boolean g) { return 0.55237585f; }
}
