/*
 * Calls a filter helper with fixed arguments before loading its layout; of the three static
 * helpers, one returns false and two have empty bodies.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oxdetftj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(false, -427375582, "uceci", 0.8693764f);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_oxdetftj10);
    }

    /**
     * Returns false for every level and ratio.
     */
    public static boolean checkFlag(int level, float ratio) {
        return false;
    }

    public static void applyFilter(boolean flag, int level, String name, float weight) {
    }

    public static void resetTimer(double weight, String name, int level, boolean flag) {
    }
}
