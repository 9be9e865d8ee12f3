/*
 * Shows one screen; onCreate calls one static helper and then sets the layout, while every static
 * method ignores its arguments and either returns a literal or does nothing.
 */
package junk8.eljp0.svuwbaoru72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vqlieenb1Activity extends Activity {
    public static String formatStatus(long c, double n, double cfg, float fb) { return "njrivc"; }
    public static float scoreFor(String str, long c, long cfg) { return 0.5012233f; }
    public static void logEvent(float v, int b, String d) { }
    public static void recordSample(long d, long a, double fb) { }
    public static long toTicks(float fb) { return 3241115356555311144L; }

    @Override
    public void onCreate(Bundle state) {
        // Base setup must run first, as the framework checks that onCreate called through.
        super.onCreate(state);
        scoreFor("dwq", -7517567191744284684L, 7364853066413887058L);
        setContentView(R.layout.junk8_eljp0_svuwbaoru72_activity_vqlieenb1);
    }
}
