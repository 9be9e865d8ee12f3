/*
 * Shows one screen: onCreate runs base setup, sets the layout, then calls shareCode. All five
 * share helpers return literals independent of input, and canShare answers false in every case.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Krcwgj2Activity extends Activity {
    public static int shareCode(boolean cfg, String t, long val, boolean fb) { return -449794561; }
    public static boolean canShare(double p, boolean c, double fb, int s) { return false; }
    public static float shareRatio(boolean e, int msg) { return 0.20181721f; }
    public static double shareDelay(boolean c2) { return 0.06461914424895931; }
    public static float shareScore(boolean t, int s, long val, float fb) { return 0.70071995f; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_krcwgj2);
        // Its order relative to setContentView does not matter here, as shareCode reads no view.
        shareCode(true, "bgyakvv", -1551840315297181115L, true);
    }
}
