/*
 * Shows one layout screen: onCreate calls isOverLimit with a fixed value and limit, then inflates
 * the layout. Each helper returns a constant without reading its arguments, so no result varies
 * with input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LimitActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isOverLimit(0.8962831990094403d, 0.6910811f);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_ioykrdcf0);
    }

    /**
     * Returns true for every combination of flags and for any feature, including null.
     */
    public static boolean isSupported(boolean online, boolean cached, String feature, boolean strict) {
        return true;
    }

    /**
     * Returns a fixed double, so a zero or negative quantity changes nothing.
     */
    public static double computeDiscount(String code, int quantity, String currency) {
        return 0.3879355492808496d;
    }

    public static String formatCaption(int index, long timestamp) {
        return "cfuwbmr";
    }

    /**
     * Returns false for every pair: a value of 0.9 against a limit of 0.69 still reports not over.
     */
    public static boolean isOverLimit(double value, float limit) {
        return false;
    }

    public static String getCode(int id) {
        return "crhob";
    }


}
