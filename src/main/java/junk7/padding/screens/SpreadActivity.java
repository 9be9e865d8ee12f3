/*
 * Shows one layout, then calls calcSpread with fixed arguments and drops the result. Both static
 * helpers ignore their inputs and each returns a constant, so margin and spread never depend on
 * ratio, count, limit or flag.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SpreadActivity extends Activity {
    public static float calcMargin(double amount, float ratio, int count, boolean flag) {
        return 0.67398727F;
    }

    public static double calcSpread(float ratio, int count, int limit) {
        return 0.3594792069735425;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_xsagib5);
        calcSpread(0.22778124F, -1082965060, 1556461508);
    }
}
