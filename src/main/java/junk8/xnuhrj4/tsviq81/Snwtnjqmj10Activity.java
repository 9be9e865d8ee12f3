/*
 * Displays one screen from its layout resource after calling computeBucket and discarding its
 * result; computeSignal is not called here.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Snwtnjqmj10Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(-1119044199, false);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_snwtnjqmj10);
    }

    public static long computeSignal(double first, double second, boolean flag, String text) {
        return -510007877934855026L;
    }

    /**
     * Gives one bucket for every value and flag, negatives included.
     */
    public static long computeBucket(int value, boolean flag) {
        return -5664644373028912058L;
    }

}
