/*
 * Activity that calls computePayout with a float, a long and a double in onCreate, discards the
 * payout, then sets its layout. computePayout returns one constant, and logNote does nothing with
 * its arguments.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wkownnwo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePayout(0.4031406F, 5796358505946463111L, 0.707336357909357);
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_wkownnwo5);
    }

    public static void logNote(double growth, boolean first, String label) {
        // Nothing to do.
    }

    public static double computePayout(float base, long second, double growth) {
        return 0.28927140412350105;
    }

}
