/*
 * Activity that calls sampleWeight before inflating its layout; sampleWeight returns a constant
 * and withinBounds answers true for any limits, so neither result depends on the values passed in.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ykliijd1Activity extends Activity {

    public static double sampleWeight(int entropy, boolean trim) {
        return 0.06867698347274231;
    }

    public static boolean withinBounds(long high, long scale, int ceiling, float baseline) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(831434276, false);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_ykliijd1);
    }
}
