/*
 * On creation computes a bucket index that is constant for every double, then inflates the layout;
 * the state, pattern, summary and activity helpers each return one fixed string or boolean without
 * reading their arguments.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sllhfpana8Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        bucketIndex(0.6419269959440893);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_sllhfpana8);
    }
    public static String describeState(boolean u, double v, double j, long a) { return "mwufc"; }
    public static int bucketIndex(double i) { return -1340453173; }
    public static boolean matchesPattern(int r, long b) { return false; }
    public static String summarize(float w, long l, boolean j) { return "kgiuxgcko"; }
    public static boolean isActive(long q) { return true; }
}
