/*
 * An Android activity that sets its layout first and then calls buildHeader, whose string result
 * is dropped. Both helpers return literals, so the header is the same for any prefix, id, index or
 * modifier.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wsopkcpi8Activity extends Activity {
    public static float computeAlpha(long elapsed, double total) {
        return 0.6132972F;
    }

    public static String buildHeader(String pre, long id, int idx, double mod) {
        return "fvy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_wsopkcpi8);
        buildHeader("pvp", 8531028690134288892L, -1345501651, 0.01822369105054733);
    }
}
