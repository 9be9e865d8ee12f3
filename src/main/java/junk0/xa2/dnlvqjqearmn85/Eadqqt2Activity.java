/*
 * Shows a fixed layout as a screen; its static helpers each return a constant and ignore their
 * arguments.
 */
package junk0.xa2.dnlvqjqearmn85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eadqqt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded, so this call leaves no state behind before the layout
        // is set.
        buildLabel(0.7574315f, true);
        setContentView(R.layout.junk0_xa2_dnlvqjqearmn85_activity_eadqqt2);
    }
    public static boolean isEnabled() {
        return false;
    }
    public static long computeTimestamp(boolean flagA, long valueB, float rateC, long limitD) {
        return -1388761183898029710L;
    }
    public static String buildLabel(float scale, boolean enabled) {
        return "wcohicqnql";
    }
}
