/*
 * Calls a bucket helper returning a fixed int for any inputs, then inflates the layout; clearing
 * state is an empty method, and the name and count helpers return literals.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Valkbx7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        calcBucket(0.10266555164339741, -1296999651, -1070866351629056173L, 0.052049901902777806);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_valkbx7);
    }
    public static void clearState() { }
    public static String nameFor(boolean o) { return "sjvmciarnd"; }
    public static int countEntries() { return 624680861; }
    public static int calcBucket(double l, int r, long n, double q) { return -291686838; }
}
