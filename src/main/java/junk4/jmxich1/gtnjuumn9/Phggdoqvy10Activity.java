/*
 * Activity that calls computeScore, which returns the constant 0.36454314F, discards the score,
 * and then inflates its layout.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Phggdoqvy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore() ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_phggdoqvy10);
    }

    public static float computeScore() {
        return 0.36454314F;
    }
}
