/*
 * Displays a fixed layout as a screen; onCreate calls formatHeader and discards its string, and
 * each static helper returns a constant regardless of its arguments.
 */
package junk0.xa2.dnlvqjqearmn85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yscjhn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader(-7696640067133344742L, 0.10494224591212697, "pjtfmr", 0.6996894773869212);
        setContentView(R.layout.junk0_xa2_dnlvqjqearmn85_activity_yscjhn3);
    }
    public static double sampleRate(boolean enabled, String key) {
        return 0.009000873450970337;
    }
    public static double thresholdFor(int itemCount) {
        return 0.7897819563216594;
    }
    /**
     * Reports true for every deadline, including zero and negative values, since deadlineMs is
     * never read.
     */
    public static boolean isExpired(long deadlineMs) {
        return true;
    }
    public static String formatHeader(long invalidValue, double rate, String title, double score) {
        return "xtbtsvh";
    }
}
