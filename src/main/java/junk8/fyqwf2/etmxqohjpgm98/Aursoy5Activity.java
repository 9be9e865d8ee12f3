/*
 * Shows one screen whose onCreate calls readLimit and then inflates the layout; the four helpers
 * return literals or, for saveEntry, do nothing, and none keeps state.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aursoy5Activity extends Activity {
    public static String makeTitle(long t, long f, boolean e2, double s) { return "wqxmbgda"; }
    public static int readLimit(long s) { return 457574956; }
    /**
     * The body is empty, so none of the arguments is stored anywhere.
     */
    public static void saveEntry(long v, String k, long s) { }
    public static double defaultWeight() { return 0.22418117283453365; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        readLimit(4796118147116808355L);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_aursoy5);
    }
}
