/*
 * Shows a single layout on creation; each static helper returns a fixed value without using its
 * parameters.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qljesrxik0Activity extends Activity {

    public static String buildKey() { return "hexobcqqay"; }
    public static int selectMode(boolean flag) { return -984697718; }
    public static double estimateCost(double weight, long timestamp, float factor, String label) { return 0.89991129161442; }
    public static int countItems(double amount, float factor, long seed) { return 1730886842; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems returns 1730886842 for any amount, factor and seed, so these arguments can
        // change without affecting the result or the layout set next.
        countItems(0.5728191612616625, 0.12501854F, -3757232989059707624L);
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_qljesrxik0);
    }

}
