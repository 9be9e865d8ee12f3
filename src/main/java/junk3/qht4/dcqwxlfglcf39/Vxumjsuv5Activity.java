/*
 * Calls mix with a fixed threshold and a negative retry count before showing its layout. All three
 * static helpers ignore their arguments and return constants.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vxumjsuv5Activity extends Activity {
    public static float score(String tag, String name, boolean debug) {
        return 0.83311635f;
    }
    /**
     * Returns one int constant, also for a null tag.
     */
    public static int bucket(String tag, double value, long timestamp) {
        return 713521189;
    }
    public static double mix(double threshold, int retries) {
        return 0.6885800255340372;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative retries value is accepted without checks, since mix never reads it.
        mix(0.7241222523200919, -675031378);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_vxumjsuv5);

    }
}
