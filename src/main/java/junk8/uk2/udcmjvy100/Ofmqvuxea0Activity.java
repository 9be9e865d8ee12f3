/*
 * Displays one screen from its layout resource after calling computeCount, whose fixed int result
 * is discarded; readLabel returns a fixed string.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ofmqvuxea0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(false, 0.3159268F);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_ofmqvuxea0);
    }

    public static String readLabel() {
        return "nrx";
    }

    /**
     * Gives the same int for any flag and value.
     */
    public static int computeCount(boolean flag, float value) {
        return 1489852086;
    }

}
