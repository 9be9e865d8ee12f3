/*
 * Calls formatTag before setting its layout; formatTag and blendWeight each return a fixed value
 * and read neither their arguments nor any state.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ktyboydsn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.8530922647407405, false, false);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_ktyboydsn2);
    }

    /**
     * Returns the same string for every base and for all four combinations of the two flags.
     */
    public static String formatTag(double base, boolean confident, boolean delta) {
        return "ynrg";
    }
    public static double blendWeight(double left, String start, String end, float scale) {
        return 0.685485193999572;
    }
}
