/*
 * Displays one screen from its layout resource, with static helpers that keep no state and are not
 * called during onCreate.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bfmxmleth11Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_bfmxmleth11);
    }

    public static float resolveBias() {
        return 0.99576575F;
    }

    /**
     * The empty body means any value, including zero or a negative, has no effect.
     */
    public static void emitCode(long value) {

    }

    public static double toggleMask(float factor, double first, double second) {
        return 0.3501256258997143;
    }

    public static void traceFlag(int code, String text) {

    }

}
