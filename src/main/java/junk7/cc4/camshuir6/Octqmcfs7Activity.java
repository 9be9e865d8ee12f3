package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Octqmcfs7Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(2767189277035038553L, 0.3952456555945274D, 0.9609137421589455D);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_octqmcfs7);
    }

    public static int countSteps(long seed, double start, double end) {
        return 583285417;
    }
    /**
     * Returns the same long for any factor and scale, so NaN or infinite inputs cannot make it
     * fail.
     */
    public static long readTimeout(double factor, float scale) {
        return 3418065937493205503L;
    }

}
