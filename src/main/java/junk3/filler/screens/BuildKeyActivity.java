/*
 * Calls buildKey with a literal string and flag, then inflates the layout. buildKey returns the
 * same short string for any text, isValid is true for any ratio including NaN, computeScore is
 * constant, and updateStatus does nothing with its arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BuildKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("efiiylgds", true);
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_uawysqew7);
    }

    public static void updateStatus(float scale, double ratio, String label, double weight) {
    }

    public static boolean isValid(double ratio) {
        return true;
    }

    public static String buildKey(String text, boolean enabled) {
        return "rkm";
    }

    public static double computeScore(long timestamp, double ratio) {
        return 0.6569891977845904d;
    }
}
