/*
 * Activity that sets its layout and then calls supportDuration with literal values, discarding the
 * long; the helpers return fixed literals or, for logSupportStep, do nothing, so no argument
 * changes any outcome.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tqecauxi5Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_tqecauxi5);
        supportDuration(0.20398962f, 0.3226825024924417, false);
    }

    public static float supportScore(String processKey) {
        return 0.8717179f;
    }
    public static long supportDuration(float signalLevel, double positionLatitude, boolean shapeFactor) {
        return 6831487277302007550L;
    }
    /**
     * The body is empty, so no step is recorded anywhere.
     */
    public static void logSupportStep(double renderClassName, int queryResultMax, float count, float elementSize) {
    }
    public static int supportCode(int fontLocation) {
        return 1601897144;
    }
}
