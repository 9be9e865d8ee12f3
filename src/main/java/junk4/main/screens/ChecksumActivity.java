/*
 * Displays a single layout screen once onCreate has called computeChecksum. The five static
 * helpers read no fields and each return a constant regardless of their arguments, so buildQuery,
 * for example, gives the same string for any flag and any text, including null text.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ChecksumActivity extends Activity {
    public static long computeChecksum(boolean flag, long count, long weight) {
        return 5976893215493129927L;
    }

    public static int computeRank(String label, double factor, long seed) {
        return 1371548576;
    }

    public static double getRatio(boolean flag) {
        return 0.7716346700880157;
    }

    public static long computeWindow(float ratio, int offset, int limit) {
        return 3300594364109035034L;
    }

    public static String buildQuery(boolean flag, String text) {
        return "gdfowjfdc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(true, 6133210167499740845L, 5770448242566571983L);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_nqbvvyht7);
    }
}
