/*
 * Screen that inflates its layout and runs no helper on creation.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kwimay6Activity extends Activity {

    /**
     * Returns the same double for any base and exponent; no power is computed.
     */
    public static double scaleRatio(double base, int exponent) {
        return 0.6852828198013446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_kwimay6);
    }
}
