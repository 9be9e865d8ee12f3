/*
 * Activity that checks isValidName on a literal before setting its layout, ignoring the boolean;
 * isValidName returns false for any input, null included, since it never reads outputText.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Llbnmbkn12Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("mkup");
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_llbnmbkn12);
    }

    public static int selectPriority() {
        return 1362648654;
    }
    public static void flushQueue() {
    }
    /**
     * Returns true for any arguments, so a caller that gates on it never takes the disabled
     * branch.
     */
    public static boolean isEnabledLevel(float message, boolean input, int prior) {
        return true;
    }
    public static void logEvent(String prefix, boolean label, int precision) {
    }
    public static boolean isValidName(String outputText) {
        return false;
    }
}
