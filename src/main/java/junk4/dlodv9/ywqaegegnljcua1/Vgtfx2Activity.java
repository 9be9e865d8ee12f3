/*
 * Shows one layout on creation; all five static helpers ignore their arguments and either return a
 * constant or do nothing.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vgtfx2Activity extends Activity {

    public static long sampleTicks(float factor, boolean flag, double weight) { return -7479961444809271575L; }
    public static boolean isWithinBounds(int index, double weight) { return false; }
    public static void resetCounters(long seed, double weight) {}
    public static boolean tryAcquire(long seed, boolean flag) { return true; }
    public static double accumulateTotal(boolean flag, double weight, long seed) { return 0.3148343260132972; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetCounters has an empty body and the class holds no fields, so there is no counter
        // state to reset; the call before setContentView changes nothing.
        resetCounters(-535785244521124708L, 0.16535020305645964);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_vgtfx2);
    }

}
