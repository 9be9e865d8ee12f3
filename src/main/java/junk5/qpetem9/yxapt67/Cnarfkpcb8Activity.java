/*
 * Activity that inflates one layout after a single call to buildLabel; its five static helpers
 * hold no fields, so each result is the fixed value written in its body, not something derived
 * from an argument.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cnarfkpcb8Activity extends Activity {

    public static void toggleFlags(boolean allowWarm, boolean useCache) {
    }

    public static long readCounter(boolean allowWarm) {
        return 7178635170362452227L;
    }

    public static void logEntry(double scale, int seed, String buffer) {
    }

    /**
     * Returns the same string for every combination of arguments.
     */
    public static String buildLabel(boolean invert, int delta, int marker, long seed) {
        return "mgnxskoiqn";
    }

    /**
     * Answers true for any token, null included, since none of the parameters is read.
     */
    public static boolean checkToken(String token, double scale, long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, -1124931952, 445170828, -3456081733073841283L);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_cnarfkpcb8);
    }
}
