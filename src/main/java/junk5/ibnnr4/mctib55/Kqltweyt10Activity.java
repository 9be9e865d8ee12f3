/*
 * Inflates a fixed layout after calling a check that always returns false; its sibling helpers
 * return constants too, and the reset method has an empty body, with no fields in the class to
 * clear.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kqltweyt10Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        checkLimit(0.10037124f, "esrcqdmwvg", 0.32757974f);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_kqltweyt10);
    }
    public static float fetchWeight(boolean y) { return 0.61346513f; }
    public static boolean hasEntry(String r) { return false; }
    public static void reset() { }
    public static boolean checkLimit(float h, String g, float l) { return false; }
    public static boolean isReady(double c, float p, double u) { return true; }
}
