/*
 * Runs applySetting with literal arguments, then inflates this screen's layout in onCreate. None
 * of the static helpers reads its parameters: the predicates and getIndex return fixed values, and
 * applySetting has an empty body.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ApplySettingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here touches views, so this call does not depend on running before
        // setContentView.
        applySetting(-4580926494610849779L, false, "mvjmfgkh");
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_psukpcp0);
    }

    public static int getIndex(boolean enabled, boolean flag, double ratio) {
        return 1963651747;
    }

    public static boolean isEmpty(long timestamp) {
        return true;
    }

    public static boolean isAllowed(float scale, boolean enabled) {
        return false;
    }

    public static void applySetting(long timestamp, boolean enabled, String label) {
    }

    public static boolean isSupported(float scale, int count) {
        return false;
    }
}
