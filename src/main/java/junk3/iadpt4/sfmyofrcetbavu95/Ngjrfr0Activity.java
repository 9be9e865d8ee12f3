/*
 * Activity that calls pickIndex while being created, ignores the int result, then sets its layout;
 * each helper returns a constant.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ngjrfr0Activity extends Activity {

    public static float computeMargin(double seed, float rate, long length) {
        return 0.048770666F;
    }

    public static double toRatio(float range) {
        return 0.02420647637321094;
    }

    /**
     * Returns a negative int for any capacity and duration, so using it directly as an array index
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static int pickIndex(int capacity, double duration) {
        return -1754174702;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-633220748, 0.1223390110022693);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_ngjrfr0);
    }
}
