/*
 * Activity that calls showMessage with a code and text during onCreate, then sets its layout.
 * Every static method here is stateless, and the ones that return a value give a fixed result for
 * any input.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Efifhdvc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(906575884, "htjpoeegv");
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_efifhdvc4);
    }

    public static String formatHeader(boolean first, boolean second, String text) {
        return "kcohhin";
    }

    public static String getTitleText() {
        return "lks";
    }

    public static void showMessage(int code, String text) {
        // Nothing to do.
    }

    public static long computeDuration(int n, boolean second) {
        return 2088620721798458869L;
    }

    /**
     * Returns false for all arguments, so callers never see a passing check.
     */
    public static boolean checkValid(int id, long stamp, String message, double limit) {
        return false;
    }

}
