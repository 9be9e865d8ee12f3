/*
 * Displays one screen from its layout resource after calling readOffset and dropping its fixed
 * float; the other helpers also return constants.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vhclpw13Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_vhclpw13);
    }

    public static float readOffset() {
        return 0.80252826F;
    }

    /**
     * Gives the same float for any value or text, null included.
     */
    public static float computeBias(double value, String text) {
        return 0.73487884F;
    }

    public static boolean isActive() {
        return false;
    }

    public static int computeMode() {
        return -1822086541;
    }

}
