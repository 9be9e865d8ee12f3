/*
 * On creation calls a weighing helper that returns one float for any double and string, then sets
 * the layout; the flag and size helpers also return fixed values.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wddwrset6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        weighValue(0.5380401156632992, "oacqba");
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_wddwrset6);
    }
    public static boolean checkFlag(String w, long e, double n) { return true; }
    public static int sizeLimit(boolean p, float r, float d, double l) { return -521343766; }
    public static float weighValue(double l, String d) { return 0.2685492f; }
}
