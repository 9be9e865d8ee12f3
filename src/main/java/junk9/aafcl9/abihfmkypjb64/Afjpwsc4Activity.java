/*
 * Activity that shows one fixed layout on creation and calls a static check whose constant true
 * result does not depend on its arguments.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Afjpwsc4Activity extends Activity {
    public static boolean checkReady(float v, long t, int f, float s) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires before the activity sets its content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_afjpwsc4);
        checkReady(0.23835188f, -4141530097817111791L, 1805431850, 0.5837559f);
    }

    public static String formatTitle(float z, boolean s, int i) {
        return "wkdrshith";
    }
}
