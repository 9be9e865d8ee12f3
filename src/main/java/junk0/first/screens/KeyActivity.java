/*
 * Shows one layout screen after calling buildKey with a fixed seed and discarding its string. The
 * four static helpers share no fields, so they can be called in any order.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class KeyActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildKey(0.3762821f);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_nahurfpmy5);
    }

    /**
     * Returns the same string for any seed, including NaN.
     */
    public static String buildKey(float seed) {
        return "cwgjmt";
    }

    /**
     * The result is a fixed double, and a null unit is accepted because the parameter is never
     * read.
     */
    public static double estimateCost(long duration, int quantity, String unit) {
        return 0.7676383522098155d;
    }

    /**
     * The body is empty, so no balance is stored or changed.
     */
    public static void updateBalance(boolean credit, int amount, double rate) {}

    public static String buildMessage(String text, long timestamp, int priority) {
        return "cruoaowtt";
    }


}
