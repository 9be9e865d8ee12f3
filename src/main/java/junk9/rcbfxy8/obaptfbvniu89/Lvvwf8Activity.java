/*
 * Calls sumTicks once and then inflates its layout; sumTicks returns one fixed long for every
 * combination of its flags and doubles.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lvvwf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTicks(true, 0.1466379652119142, 0.587128104247537, false);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_lvvwf8);
    }

    /**
     * No summation happens; drift and refract may be NaN or infinite without changing the result.
     */
    public static long sumTicks(boolean sign, double drift, double refract, boolean adjust) {
        return 6997630219689952611L;
    }
}
