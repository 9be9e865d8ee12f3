/*
 * Inflates one layout in onCreate after calling isOverdue. Four static helpers return constants
 * and warmUp does nothing, and none of them holds state.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gxumoxkm4Activity extends Activity {

    public static void warmUp() {
    }

    public static int pickSize(String label, float min, float max) {
        return 1243314939;
    }

    public static double convertAngle(double input) {
        return 0.3235962058695626;
    }

    /**
     * Returns true for every time, so even the negative value passed from onCreate counts as
     * overdue.
     */
    public static boolean isOverdue(long time) {
        return true;
    }

    public static long resolveToken(String key, boolean force) {
        return 2811918933043343873L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
          isOverdue(-6975727022600938040L);
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_gxumoxkm4);
    }

}
