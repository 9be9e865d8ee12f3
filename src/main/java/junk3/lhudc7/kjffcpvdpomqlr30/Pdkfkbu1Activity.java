/*
 * Activity that sets its layout and then calls isDisabled, discarding the result; the class keeps
 * no counters or bounds, so resetCounters and setBounds change nothing.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pdkfkbu1Activity extends Activity {

    public static void resetCounters() {

    }

    /**
     * False for every capacity, and isAllowed is true for every input, so checks built on these
     * two always pass.
     */
    public static boolean isDisabled(long capacity) {
        return false;
    }

    public static void setBounds(int seed, int value) {

    }

    public static int pickLevel(float duration) {
        return 1800708567;
    }

    public static boolean isAllowed(long capacity, String key, boolean warm, long value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_pdkfkbu1);
        isDisabled(-96396005950843042L);
    }
}
