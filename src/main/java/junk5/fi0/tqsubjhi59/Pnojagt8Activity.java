/*
 * Sets up one screen by calling quantizeStep and then inflating its layout. toggleFlag has an
 * empty body, and blendFactor, quantizeStep and projectValue return constants without reading
 * their count, time or ratio, so any ratio, even NaN, gives the same value.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pnojagt8Activity extends Activity {

    public static float blendFactor(long time, int count, float ratio) {
        return 0.8609979F;
    }

    public static void toggleFlag(boolean enabled) {
    }

    public static int quantizeStep(float ratio) {
        return -1784018558;
    }

    public static double projectValue(int count, long time, float ratio) {
        return 0.029038456536154666;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quantizeStep(0.33696502F);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_pnojagt8);
    }
}
