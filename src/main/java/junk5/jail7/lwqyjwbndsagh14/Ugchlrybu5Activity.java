/*
 * Sets the layout first and then calls a logging helper whose body is empty, so swapping the two
 * calls would change nothing; the other helpers return constants or do nothing.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ugchlrybu5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_ugchlrybu5);
        logEntry("ufgfq", false, 8054569341831959070L);
    }
    public static float scoreText(double v, String y) { return 0.8121923f; }
    public static void recordEvent(float a, float f, String l, long e) { }
    public static int pickSlot(double f, int s) { return 1319626444; }
    public static void logEntry(String b, boolean y, long r) { }
}
