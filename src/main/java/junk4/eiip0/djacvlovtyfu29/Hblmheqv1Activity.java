/*
 * Inflates a single layout when created after calling computeRate, which returns a fixed double
 * for any count and seed, including the negative values passed here; isActive and estimateLoad
 * also return constants.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hblmheqv1Activity extends Activity {

    public static boolean isActive(float factor) { return true; }
    public static double computeRate(int count, long seed) { return 0.012419050558203026; }
    public static double estimateLoad(long seed, int count, boolean flag, float factor) { return 0.5445676574871913; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-332155268, -8463264747010310614L);
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_hblmheqv1);
    }

}
