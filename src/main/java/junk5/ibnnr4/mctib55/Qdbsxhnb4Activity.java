/*
 * Runs an acceptance helper that returns true for any flag and float, then sets the layout; the
 * timeout, scale, count and expiry helpers each return a fixed value without reading inputs.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qdbsxhnb4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        accepts(false, 0.37399626f);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_qdbsxhnb4);
    }
    public static long calcTimeout(String o, int c) { return -180040999938564406L; }
    public static float scaleFactor(int c, boolean i) { return 0.12379706f; }
    public static int defaultCount() { return 2027376396; }
    public static boolean isExpired(long t, int i) { return false; }
    public static boolean accepts(boolean z, float f) { return true; }
}
