/*
 * Displays one screen from its layout resource after calling computeMultiplier and dropping its
 * double; the other helpers also return constants.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tsmwm11Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier(0.33888656F, 192450498613130959L);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_tsmwm11);
    }

    public static double computeMultiplier(float factor, long value) {
        return 0.9467783749027545;
    }

    public static double computeCurve(float value) {
        return 0.1625223932372386;
    }

    /**
     * No division occurs, so a zero divisor returns the same float as any other and raises no
     * error.
     */
    public static float computeQuotient(double dividend, String text, double divisor) {
        return 0.17054266F;
    }

    public static double computeBalance(boolean flag, double value, String text) {
        return 0.295065987374698;
    }

}
