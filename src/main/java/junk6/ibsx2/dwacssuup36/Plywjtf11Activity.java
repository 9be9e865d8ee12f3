/*
 * Activity whose onCreate only sets its layout and calls none of the static methods. Each of those
 * methods returns a fixed value, so isReady reports false and computeBucket gives the same int for
 * any inputs.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Plywjtf11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_plywjtf11);
    }

    public static double computeSpeed(long offset, float width, String first) {
        return 0.12315726498795287;
    }

    public static boolean isReady() {
        return false;
    }

    public static int computeBucket(double first, int n, int n2, double second) {
        return -1817999084;
    }

    public static double computeYield(float base, long stamp, double width, long base2) {
        return 0.5934362474698847;
    }

}
