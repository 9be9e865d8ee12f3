/*
 * Activity that calls computeShare during onCreate and then sets its layout. parseLimit does not
 * parse its string, so any text, including null, gives the same int.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Irvrv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShare(266884845, false, "ucagoyp");
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_irvrv4);
    }

    public static int parseLimit(String count) {
        return 1512468136;
    }

    public static float computeShare(int count, boolean growth, String label) {
        return 0.6390541F;
    }

}
