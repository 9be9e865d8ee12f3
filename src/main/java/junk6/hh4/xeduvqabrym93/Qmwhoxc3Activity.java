/*
 * Activity that calls computeBlend during onCreate, drops the blended value, then sets its layout.
 * Every static method here returns a single fixed float and reads none of its parameters.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qmwhoxc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBlend(0.35119194F, 8808439912186657780L, "fugdrnj");
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_qmwhoxc3);
    }

    public static float getRadius() {
        return 0.5999381F;
    }

    public static float computeBlend(float factor, long base, String label) {
        return 0.94719785F;
    }

    public static float computeFactor(int n, boolean enabled) {
        return 0.6707543F;
    }

}
