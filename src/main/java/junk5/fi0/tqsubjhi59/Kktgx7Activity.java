/*
 * Sets up one screen by calling estimateDelta and then inflating its layout. isExpired returns
 * true for any time, and estimateDelta returns one fixed double whatever value, flag or ratio it
 * is given.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kktgx7Activity extends Activity {

    public static boolean isExpired(long time) {
        return true;
    }

    public static double estimateDelta(double value, boolean enabled, float ratio) {
        return 0.23648755296818946;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateDelta(0.1148720404401612, false, 0.6875158F);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_kktgx7);
    }
}
