/*
 * Shows one layout. Before that, onCreate calls calcWeight with a fixed seed and drops the result.
 * readRatio and calcWeight each return a constant, and the seed has no effect.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class WeightActivity extends Activity {
    public static double readRatio() {
        return 0.34357988796064876;
    }

    public static float calcWeight(long seed) {
        return 0.94772154F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(-7835856150830181190L);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_crxmdrsn3);
    }
}
