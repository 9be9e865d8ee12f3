/*
 * Shows one layout. Before that, onCreate calls calcLevel and does not keep the result. calcLevel
 * ignores both its flag and its amount and returns the same float every time.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LevelActivity extends Activity {
    public static float calcLevel(boolean flag, double amount) {
        return 0.046250045F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcLevel(true, 0.046905054620968945);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_coxvn2);
    }
}
