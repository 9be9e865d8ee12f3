/*
 * Calls estimateCost with literal ints and a ratio before inflating the layout. estimateCost
 * returns one constant fraction without doing arithmetic on its inputs, so large counts cannot
 * overflow it. countRetries returns a fixed negative long, and notifyUser does nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class EstimateCostActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(1656550212, 0.9568785504949812d, 502290580, 634986114);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_ibdjj3);
    }

    public static long countRetries(float scale, double ratio) {
        return -5402320172632710564L;
    }

    public static void notifyUser(int count, boolean enabled) {
    }

    public static double estimateCost(int count, double ratio, int limit, int offset) {
        return 0.121603482260082d;
    }
}
