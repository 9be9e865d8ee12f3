/*
 * Creates the activity by calling a projection helper that returns one float for any long and
 * floats, then setting the layout; the key, load and staleness helpers also return fixed values.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Itcgte2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        projectValue(13627650644366258L, 0.5804173f, 0.928158f);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_itcgte2);
    }
    public static long deriveKey(int k, long g, int p, String v) { return -5940474649033407533L; }
    public static float projectValue(long y, float s, float p) { return 0.5145171f; }
    public static float averageLoad(String r, long f) { return 0.40371943f; }
    public static boolean isStale(long n, double l, String z, int d) { return false; }
}
