/*
 * Calls weighText before setting its layout; the three static helpers each return a fixed value
 * and touch no shared state.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qrkvt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("gaiixb", 8240313811826721024L, "ewisy");
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_qrkvt0);
    }

    /**
     * Neither string is dereferenced, so a null source or mask still returns the same float.
     */
    public static float weighText(String source, long delta, String mask) {
        return 0.041290224f;
    }
    /**
     * True for every combination of arguments, whatever range width, offset or the doubles fall
     * in.
     */
    public static boolean checkRange(long width, double limit, int offset, double scale) {
        return true;
    }
    public static long deriveToken(double value, double ceiling, String seed, int mask) {
        return 5303154366397426816L;
    }
}
