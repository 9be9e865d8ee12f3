/*
 * Activity whose onCreate calls a validation helper, discards its result, and then sets its
 * layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cummakoq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInputs(133973544, 1101509891, 0.5252135F, 0.5883732918313467) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_cummakoq8);
    }

    /**
     * No argument is read, so any codes, score or threshold give false.
     */
    public static boolean validateInputs(int codeId, int otherCodeId, float score, double threshold) {
        return false;
    }
}
