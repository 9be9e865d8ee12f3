/*
 * Shows one screen whose onCreate calls ratingLog, an empty method taking four strings, and then
 * inflates the layout; the other two rating helpers return literals.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tquhpdmf4Activity extends Activity {
    public static void ratingLog(String t, String s2, String s3, String cfg) { }
    public static int ratingCount() { return -1387616804; }
    public static double ratingAverage(double n, double msg, boolean s) { return 0.6415836306840851; }

    @Override
    public void onCreate(Bundle state) {
        // Base setup runs before anything else, as Activity requires.
        super.onCreate(state);
        ratingLog("lhods", "yavcomaxu", "qeepme", "leto");
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_tquhpdmf4);
    }
}
