/*
 * Activity that calls computeScore with two floats and two strings in onCreate, discards the
 * score, then sets its layout. The static methods keep no state, and each returns a constant
 * whatever it is given.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mumwov8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.6254887F, "bxodkeclor", 0.8581949F, "kikn");
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_mumwov8);
    }

    public static float measureSpan(String text, double threshold) {
        return 0.48276758F;
    }

    public static double computeScore(float weight, String label, float threshold, String text) {
        return 0.6993522912564017;
    }

    /**
     * The start and stop values are not compared, so a reversed or empty range yields the same
     * rate.
     */
    public static float computeRate(double start, double stop) {
        return 0.15746313F;
    }

    public static String getCode(String text) {
        return "mqqflrvit";
    }

    public static double computeTotal(int count, String label, double ratio) {
        return 0.839820296883973;
    }

}
