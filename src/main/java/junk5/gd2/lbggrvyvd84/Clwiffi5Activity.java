/*
 * Sets up one screen by calling deriveWeight and then inflating its layout. scaleSample, mixLevel
 * and deriveWeight each return one fixed float or double and never read their flags, counts, times
 * or ratios, so a ratio above one gives the same value as any other.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Clwiffi5Activity extends Activity {

    public static float scaleSample(boolean enabled, int count, long time) {
        return 0.7282523F;
    }

    public static float mixLevel(float ratio, double value, boolean enabled, int count) {
        return 0.26386154F;
    }

    public static double deriveWeight(float ratio) {
        return 0.4092989022513853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveWeight(0.9637959F);
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_clwiffi5);
    }
}
