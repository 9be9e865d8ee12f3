/*
 * Activity whose onCreate only sets its layout. None of its static methods is called from here.
 * Each returns a constant that does not depend on its arguments, so results are the same on every
 * call.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xrxhjtfsk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_xrxhjtfsk10);
    }

    public static double computeDiscount(int n, String text) {
        return 0.9383675964867576;
    }

    public static float convertRate(double weight) {
        return 0.7001722F;
    }

    public static String formatAmount(long delta, boolean second, double weight) {
        return "ldvpyignc";
    }

    public static double getBalance() {
        return 0.8917556577189061;
    }

}
