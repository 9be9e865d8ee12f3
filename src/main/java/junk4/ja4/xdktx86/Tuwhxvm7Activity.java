/*
 * Activity that calls isReady before setting its layout; no branch depends on the answer, so
 * creation always proceeds to setContentView.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tuwhxvm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady() ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_tuwhxvm7);
    }

    /**
     * Returns "pdgdvwwff" whatever value, code or message is given.
     */
    public static String describeState(float value, long code, String message) {
        return "pdgdvwwff";
    }

    public static double averageRate(double ratio, float threshold) {
        return 0.9938684956616294;
    }

    public static boolean isReady() {
        return true;
    }

}
