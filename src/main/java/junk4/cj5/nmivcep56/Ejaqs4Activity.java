/*
 * Displays one fixed layout when the activity is created; its static helpers take no account of
 * their arguments and either do nothing or return a constant, so none of them changes what is
 * shown.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ejaqs4Activity extends Activity {

    public static void applyOpacity(float opacity) {}
    public static String formatLabel(double value) { return "dgqfbakb"; }
    public static int getSeedOffset(int seed) { return -809340140; }
    public static String describeFlag(boolean flag) { return "fqat"; }
    public static boolean isEnabled() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.949646196046013);
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_ejaqs4);
    }

}
