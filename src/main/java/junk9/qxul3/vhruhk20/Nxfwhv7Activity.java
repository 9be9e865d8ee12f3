/*
 * Sets its layout after a single call to computeLevel; the three static helpers each return a
 * fixed string or number and read no parameter or field.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nxfwhv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeLevel returns a constant whatever source, timestamp, enabled or window hold, so
        // this call alters nothing the layout depends on.
        computeLevel("xqfrctmpe", 1185345779873399973L, true, -1530681510);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_nxfwhv7);
    }

    public static String buildTitle(double weight, long seed, boolean mode, int index) {
        return "ulklx";
    }
    public static double computeWeight(long base, float span, int limit) {
        return 0.3475906406140866;
    }
    public static float computeLevel(String source, long timestamp, boolean enabled, int window) {
        return 0.2097382f;
    }
}
