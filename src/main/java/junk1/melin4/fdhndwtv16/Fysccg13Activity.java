/*
 * Activity that sets its layout and then calls buildTitle, discarding the returned string;
 * buildTitle and measureScale each return a constant literal regardless of their arguments, so
 * calling them after setContentView changes nothing on screen.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fysccg13Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_fysccg13);
        buildTitle(0.8407406f, "dmtdwiis", -64251507255197823L, false);
    }

    public static String buildTitle(float offsetSeed, String timeScale, long adjustment, boolean vectorKey) {
        return "itdxbbca";
    }
    public static int measureScale(double factor) {
        return 75084937;
    }
}
