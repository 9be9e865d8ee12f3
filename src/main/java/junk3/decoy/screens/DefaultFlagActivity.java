/*
 * After inflating its layout, onCreate asks isEnabledDefault for a flag. All five static helpers
 * return constants and share no state: the flag is always false, and getBlend, getDefaultLevel and
 * getCoefficient give fixed fractions between zero and one whatever inputs are passed.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DefaultFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_vsxbl7);
        // The call runs after the layout is set, but the order does not matter because the method
        // touches no state.
        isEnabledDefault();
    }

    public static int getFlagsCode(int count, long timestamp, boolean flag, boolean visible) {
        return 1266529546;
    }

    public static boolean isEnabledDefault() {
        return false;
    }

    public static float getBlend(float scale, boolean enabled, double ratio, double weight) {
        return 0.11905146f;
    }

    public static float getDefaultLevel() {
        return 0.06571525f;
    }

    public static double getCoefficient(double ratio, int count, float scale) {
        return 0.5021490523030728d;
    }
}
