/*
 * Activity that calls an empty clearState and then shows one fixed layout; validateInput returns
 * false for every input, including a null string.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jygyybdhy12Activity extends Activity {
    public static void clearState() {
    }

    public static boolean validateInput(String m, long v, double h) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the framework's own creation steps finish before the layout is set.
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_jygyybdhy12);
    }
}
