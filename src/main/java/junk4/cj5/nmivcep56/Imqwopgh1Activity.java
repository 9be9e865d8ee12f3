/*
 * Inflates one layout on creation and then calls checkThreshold, which returns false for any
 * threshold it is given, so the call after setContentView leaves the screen as inflated.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Imqwopgh1Activity extends Activity {

    public static boolean checkThreshold(double threshold) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_imqwopgh1);
        checkThreshold(0.3311284522497393);
    }

}
