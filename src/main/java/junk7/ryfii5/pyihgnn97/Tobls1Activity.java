/*
 * An Android activity that builds a title during onCreate, drops it, and then shows its layout.
 * Each helper returns a constant string, boolean or long without looking at its arguments, so a
 * null base or tag gives the same result.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tobls1Activity extends Activity {

    public static String buildTitle(String base, float scale, int seed) {
        return "bykp";
    }

    public static boolean checkFormat(boolean strict, int index, String tag) {
        return true;
    }

    public static long computeHash(double input, int factor, String tag) {
        return -5167429731406735672L;
    }

    public static String readMessage() {
        return "mmitoh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is neither stored nor passed to the layout set next.
        buildTitle("tnjynhavb", 0.6131255F, 379046735);
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_tobls1);
    }
}
