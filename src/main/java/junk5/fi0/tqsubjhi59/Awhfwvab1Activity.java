/*
 * Sets up one screen by calling computeWeight and then inflating its layout. applyTimeout and
 * applyScale have empty bodies, and every method that returns a value ignores its arguments and
 * gives back the same constant.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Awhfwvab1Activity extends Activity {

    public static int countSlots(int count, float ratio, int index, double value) {
        return 2035531661;
    }

    public static void applyTimeout(long time) {
    }

    public static void applyScale(double scale) {
    }

    public static double normalizeLevel(double level) {
        return 0.4785334677855668;
    }

    public static double computeWeight(float ratio, String label, double value, long time) {
        return 0.5045887588730875;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeWeight reads and writes no state, so moving this call after setContentView would
        // not change what the screen shows.
        computeWeight(0.38945407F, "ynyycps", 0.9162189299541719, 232690585467870995L);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_awhfwvab1);
    }
}
