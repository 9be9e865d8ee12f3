/*
 * Activity whose onCreate calls matchRecord once and then inflates its layout; resetState has an
 * empty body, and the other two helpers return fixed values without reading their parameters or
 * any shared field.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Emyljxsb1Activity extends Activity {

    public static void resetState() {
    }

    public static int scaleIndex(float scale) {
        return 947189536;
    }

    /**
     * Gives false for every stamp, token and pair of floats.
     */
    public static boolean matchRecord(long stamp, String token, float left, float right) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRecord(-5647349502878330020L, "udewgg", 0.29373795F, 0.63860816F);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_emyljxsb1);
    }
}
