/*
 * Calls resetState and then inflates its layout; resetState does nothing, and the other helpers
 * return a fixed score, flag or label for any input.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tkcqad2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(0.6691337533689271, -6772989696976595347L, true, 4910402183141089235L);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_tkcqad2);
    }

    public static float lengthScore(String signal) {
        return 0.59091556f;
    }
    /**
     * Empty body: none of step, token, ready or anchor is read, and the class has no fields to
     * reset.
     */
    public static void resetState(double step, long token, boolean ready, long anchor) {
    }
    /**
     * Returns true for any code, null included, because code is never read.
     */
    public static boolean isValidTag(String code) {
        return true;
    }
    public static String labelFor(int token) {
        return "qsmpghvv";
    }
}
