/*
 * Shows a single screen whose onCreate calls a helper returning a fixed label for any key, then
 * inflates its layout; there are no fields or shared state.
 */
package junk8.eljp0.svuwbaoru72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iohlru2Activity extends Activity {
    public static String labelFor(int k) { return "voqv"; }
    public static void applyScale(int a, double arg1, double arg2) { }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        labelFor(-687204374);
        setContentView(R.layout.junk8_eljp0_svuwbaoru72_activity_iohlru2);
    }
}
