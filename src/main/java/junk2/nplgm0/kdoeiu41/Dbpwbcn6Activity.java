/*
 * Inflates one layout in onCreate, then calls pickIndex; the static helpers return fixed values
 * and read none of their arguments.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dbpwbcn6Activity extends Activity {

    public static double ratioFor(int index, boolean active, long timestamp) {
        return 0.6880244545578119;
    }

    public static boolean isReady(int size, float factor) {
        return true;
    }

    public static boolean isLocked(int flag) {
        return false;
    }

    public static String hintText() {
        return "pfoqbu";
    }

    /**
     * The result does not depend on reverse or max; even with max 10 it still returns 126677962.
     */
    public static int pickIndex(boolean reverse, int max) {
        return 126677962;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_dbpwbcn6);
         pickIndex(true,302988938);
    }

}
