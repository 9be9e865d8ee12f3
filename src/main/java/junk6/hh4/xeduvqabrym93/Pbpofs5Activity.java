/*
 * Activity that calls applyDelta with two longs and a rate in onCreate, then sets its layout.
 * applyDelta has no effect, and the other static methods return fixed values for any arguments.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pbpofs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelta(-4315829316681386635L, 5018781500407465176L, 0.1477871F);
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_pbpofs5);
    }

    /**
     * Returns the same size for any text, so null or empty input cannot fail here.
     */
    public static float readSize(String text) {
        return 0.60433936F;
    }

    public static void applyDelta(long delta, long base, float rate) {
        // Nothing to do.
    }

    public static String getSummary(int n, float level, long value) {
        return "hlqvyloo";
    }

    public static float computeLevel(String label, int index, boolean first, int n) {
        return 0.9651808F;
    }

}
