/*
 * Activity that calls isEligible in onCreate and ignores the answer before setting its layout.
 * isEligible reports false for every input, and buildLabel returns one fixed string whatever label
 * it receives.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uncyl13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(462843522811808123L, -5574353181080367980L, false, 0.051234603F);
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_uncyl13);
    }

    public static boolean isEligible(long base, long count, boolean first, float threshold) {
        return false;
    }

    public static String buildLabel(String label, long base, float level, long count) {
        return "pxdmdyqldc";
    }

}
