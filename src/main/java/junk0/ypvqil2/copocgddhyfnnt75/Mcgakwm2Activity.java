/*
 * Displays a fixed layout as a screen; onCreate calls computeExpiry and drops its result, and each
 * static helper returns a constant without reading its arguments.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mcgakwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.5042212f, -7814790886584047388L);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_mcgakwm2);
    }
    public static long computeExpiry(float intensity, long updatedAt) {
        return -8670790543942027306L;
    }
    public static String describeState(int itemCount, float hoursMin, float label1, float baseScore) {
        return "lpub";
    }
    /**
     * Returns true for any text and pattern, null included, since no matching is performed.
     */
    public static boolean matchesPattern(int endTime, String text, String pattern) {
        return true;
    }
}
