/*
 * Shows one screen; onCreate calls helpCode and then inflates the layout. Each of the five help
 * helpers returns a literal, so helpTimeout returns the same long for any ts passed in.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ltysh1Activity extends Activity {
    public static int helpCode(String s, double cfg, String c, long fb) { return 1290043821; }
    public static float helpRatio(long p, boolean b, long fb) { return 0.7444893f; }
    public static long helpTimeout(long ts) { return -4305644532550161389L; }
    public static double helpDelay(float d, boolean s) { return 0.2617366198472737; }
    public static float helpWeight(int n, double fb, String q) { return 0.3434661f; }

    @Override
    public void onCreate(Bundle state) {
        // Base Activity setup runs first, as the framework requires.
        super.onCreate(state);
        helpCode("hmptcatl", 0.3259132335092103, "rdh", -7750144399976647225L);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_ltysh1);
    }
}
