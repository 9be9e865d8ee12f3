/*
 * Calls a visibility helper that always returns true and then inflates the layout; the class holds
 * no state, and each static helper returns one literal no matter its arguments.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Osojwxbbk5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldShow();
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_osojwxbbk5);
    }
    public static boolean isInRange(double w, double v) { return false; }
    public static boolean shouldShow() { return true; }
    public static String labelFor(int y, double o, double g, String f) { return "gjpmyd"; }
    public static int sumCount(double t, double m) { return -266304946; }
    public static long lookupStamp(String l, boolean v) { return 379825509590628015L; }
}
