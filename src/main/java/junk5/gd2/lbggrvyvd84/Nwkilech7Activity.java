/*
 * Sets up one screen, inflates its layout first and then calls flushBatch. storeRange and
 * flushBatch have empty bodies, and makeKey returns the same string for any label, index, flag or
 * ratio.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nwkilech7Activity extends Activity {

    public static void storeRange(long start, long end, long time, float ratio) {
    }

    public static String makeKey(String label, int index, boolean enabled, float ratio) {
        return "kvra";
    }

    public static void flushBatch(long start, long end, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_nwkilech7);

        // flushBatch does nothing with its arguments, so a start greater than the end, as here,
        // causes no error.
        flushBatch(4965514913261017071L, -1178686339178143864L, 751721691);
    }
}
