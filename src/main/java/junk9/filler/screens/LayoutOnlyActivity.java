/*
 * Only sets one layout in onCreate; none of its static helpers is called there.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LayoutOnlyActivity extends Activity {

    /**
     * Returns false whatever active is; timeoutFor, countFor and speedFor below likewise return
     * fixed values that ignore their arguments.
     */
    public static boolean isReady(boolean active) {
        return false;
    }
    public static int defaultCount() {
        return -481385481;
    }
    public static long timeoutFor(boolean active) {
        return -5812663482351036633L;
    }
    public static int countFor(int base, long limit) {
        return 25254053;
    }
    public static float speedFor(boolean active) {
        return 0.7419912F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_mhyxvqkjs5);
    }
}
