/*
 * Shows one layout when created; each static helper returns a fixed value regardless of its
 * inputs.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lthcnmxx6Activity extends Activity {

    public static long computeToken(boolean flag, float factor, double weight) { return 4126605703743986667L; }
    public static double parseRatio(String text) { return 0.7205783762310239; }
    public static int pickIndex(boolean flag, long seed) { return -1521503561; }
    public static float blendWeight(double amount, float factor) { return 0.7515849F; }
    public static boolean matchesPair(String first, String second) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseRatio does not read its text, so it yields 0.7205783762310239 for this or any other
        // string and leaves the activity's state untouched.
        parseRatio("trwr");
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_lthcnmxx6);
    }

}
