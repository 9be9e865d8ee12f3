/*
 * Calls a static measure method before inflating its layout. measure returns a constant, so the
 * argument values do not change what is displayed.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gonlxree4Activity extends Activity {
    public static long measure(double ratio, int seed, double factor) {
        return -996108279494438494L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the long result is discarded.
        measure(0.005021027435226477, -777996750, 0.601072136853023);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_gonlxree4);

    }
}
