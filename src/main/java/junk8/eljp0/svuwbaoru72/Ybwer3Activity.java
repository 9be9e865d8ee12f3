/*
 * Shows one screen; onCreate calls a range helper and then inflates the layout, and none of the
 * three helpers reads its arguments or any state.
 */
package junk8.eljp0.svuwbaoru72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ybwer3Activity extends Activity {
    public static boolean isEnabled(boolean t, String e2) { return true; }
    public static String tagFor(int c, boolean t, long c2, int s) { return "qnn"; }
    public static String describeRange(int cfg, float d, double c, double c2) { return "lpwj"; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // describeRange yields the same string for any numbers.
        describeRange(-1930181338, 0.18958688f, 0.6128647737708849, 0.4683755890173593);
        setContentView(R.layout.junk8_eljp0_svuwbaoru72_activity_ybwer3);
    }
}
