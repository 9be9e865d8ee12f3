/*
 * Sets up one screen, inflates its layout first and then calls packRange. Each helper returns a
 * fixed result that does not depend on its inputs: isEligible always gives false, checkPair always
 * gives true, and sumRatio and packRange each give one constant.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fyysoy0Activity extends Activity {

    public static float sumRatio(float ratio, long time, long time2) {
        return 0.20753586F;
    }

    public static boolean isEligible(long time, double value, float ratio, long time2) {
        return false;
    }

    public static long packRange(float start, float end) {
        return -2351775887125956780L;
    }

    public static boolean checkPair(float start, float end, boolean changed, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_fyysoy0);

        // This call runs after the layout is set, and it returns the same long for any start and
        // end, including a start greater than the end.
        packRange(0.6676333F, 0.95679474F);
    }
}
