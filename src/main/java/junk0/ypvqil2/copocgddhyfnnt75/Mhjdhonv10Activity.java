/*
 * Displays a fixed layout as a screen after calling buildSummary, whose string result is dropped;
 * the helpers ignore their arguments.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mhjdhonv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true, true, 1755634544, 1476306550);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_mhjdhonv10);
    }
    public static String buildSummary(boolean visible, boolean hasResults, int countTotal, int syncTime) {
        return "oaowkjcsv";
    }
    public static void showNotice(String label, float rating) {
    }
    /**
     * Returns true for every input, so nothing is rejected, whatever the limit, weight or name.
     */
    public static boolean isValid(float limit, double totalWorth, float weight, String name) {
        return true;
    }
}
