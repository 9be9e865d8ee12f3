/*
 * Displays one screen from its layout resource after calling trackState, whose empty body means
 * the call changes no state.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uebjeg1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackState(false, false, 0.64243805F, false);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_uebjeg1);
    }

    /**
     * Has no effect for any mix of arguments.
     */
    public static void trackState(boolean first, boolean second, float value, boolean third) {

    }

}
