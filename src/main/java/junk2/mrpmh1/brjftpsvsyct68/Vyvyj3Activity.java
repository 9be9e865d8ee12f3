/*
 * Inflates one layout in onCreate and does nothing else; scoreBoost and footerText return fixed
 * values and are not called here.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vyvyj3Activity extends Activity {

    /**
     * The four arguments are never read.
     */
    public static float scoreBoost(boolean first, boolean second, boolean third, long value) {
        return 0.8728885F;
    }

    public static String footerText() {
        return "fcwel";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_vyvyj3);
    }

}
