/*
 * Inflates its layout on creation and then calls a static label method whose result is discarded.
 * The static helpers return fixed values without reading their arguments.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eobykhtg0Activity extends Activity {
    public static double compute(long a, long b, long c, double d) {
        return 0.7566626340490641;
    }
    public static void record(long a) {
    }
    public static String label(String a, boolean b) {
        return "kyfqsg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_eobykhtg0);

        // The returned string is dropped, so this call has no effect on the screen.
        label("wubbbumta", true);

    }
}
