package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dhkov7Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkDelta(0.5134733875531377D);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_dhkov7);
    }

    public static boolean checkDelta(double delta) {
        return true;
    }
    /**
     * A zero count or a NaN delta still yields the same double, because no arithmetic runs.
     */
    public static double mixDelta(int count, float weight, double delta) {
        return 0.6552796430766513D;
    }
    public static long getDelta() {
        return -7014579195842998103L;
    }
}
