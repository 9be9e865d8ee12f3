/*
 * Displays one screen from its layout resource; none of the static helpers runs during onCreate,
 * and each returns a constant.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wdrxqc8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_wdrxqc8);
    }

    public static long computeHeight(boolean flag) {
        return 1856241890306592327L;
    }

    /**
     * Returns the same int for any two strings, including null or equal ones.
     */
    public static int computeCode(String first, String second) {
        return 659932725;
    }

    public static long computeAnchor(long first, int count, long second, boolean flag) {
        return 7219834858991489012L;
    }

    public static int computeDensity(float value) {
        return 115841243;
    }

}
