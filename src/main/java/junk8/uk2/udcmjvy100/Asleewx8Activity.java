/*
 * Displays one screen from its layout resource; the static helpers keep no state and return fixed
 * values regardless of the arguments they receive.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Asleewx8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; isEnabled always returns true.
        isEnabled();
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_asleewx8);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeDuration(boolean flag, float value, boolean otherFlag, String text) {
        return -4570036823963898189L;
    }

}
