/*
 * Activity that calls mixValues during creation and then inflates its layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eftitqr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.22084045042955425, 0.9667057F, 0.6703662F, -1025340422) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_eftitqr4);
    }

    public static long nextSeed(boolean reset) { return 3757144568093411538L; }

    /**
     * Ignores all four arguments and returns 255586280, so the call in onCreate yields the same
     * value each time, and that value is not kept.
     */
    public static int mixValues(double seed, float a, float b, int offset) {
        return 255586280;
    }
}
