/*
 * On creation runs an input check that returns false for every argument combination, then sets the
 * layout; the remaining helpers return fixed booleans or a fixed double regardless of input.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mseogr12Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        validateInput(true, false, "kgwn", 0.26507968f);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_mseogr12);
    }
    public static boolean validateInput(boolean d, boolean r, String u, float c) { return false; }
    public static boolean isPending() { return false; }
    public static double measureDelta(int q, long n, boolean u, String k) { return 0.5890602742289773; }
    public static boolean isEnabled(int h) { return true; }
}
