/*
 * Calls getRatio before setting the content view. The three helpers return constants: getRatio
 * gives a fraction below one, hashToken a negative int for any strings, and calcDelay the same
 * long even when end precedes start.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_jtqap6);
    }

    public static int hashToken(String text, long timestamp, String label, double ratio) {
        return -934001503;
    }

    public static long calcDelay(String text, long start, long end, boolean enabled) {
        return 8840550412804884998L;
    }

    public static double getRatio() {
        return 0.7175440669487836;
    }
}
