/*
 * Inflates its layout in onCreate and then calls computeCode. Every helper returns a constant:
 * isReady is false, checkWindow is true for any timestamp, readLabel ignores its flag, and
 * computeCode returns the same negative int regardless of its float parameter named ratio.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ComputeCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_hnclkwcm2);
        computeCode(true, 4413322069482257585L, 0.55819213f, "gabhvir");
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkWindow(boolean enabled, long timestamp) {
        return true;
    }

    public static String readLabel(boolean enabled) {
        return "holf";
    }

    public static int computeCode(boolean enabled, long timestamp, float ratio, String label) {
        return -772712506;
    }
}
