/*
 * Calls checkThreshold with literal values, then inflates its layout. checkThreshold is false and
 * isEnabledRange true for every input, so no count is ever compared with its limit. describeMode
 * and labelItem return fixed strings unrelated to their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-1768274090, 0.16645384f, -2082592861, 0.17456453031190944d);
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_vxrosao4);
    }

    public static String describeMode(boolean enabled, long timestamp, int count) {
        return "wcm";
    }

    public static String labelItem(int count, boolean enabled, int limit, double weight) {
        return "bnbege";
    }

    public static boolean isEnabledRange(double ratio, float scale) {
        return true;
    }

    public static boolean checkThreshold(int count, float ratio, int limit, double weight) {
        return false;
    }
}
