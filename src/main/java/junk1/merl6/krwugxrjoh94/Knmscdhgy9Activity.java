/*
 * Activity that calls aboutTitle before setting its layout and discards the string; every static
 * helper here returns a fixed literal, with isBetaBuild false for any buildLevel and the opacity
 * and scale values constant floats.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Knmscdhgy9Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutTitle();
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_knmscdhgy9);
    }

    public static double uptimeRatio(boolean sessionMode, long sessionId) {
        return 0.7331165127695503;
    }
    public static boolean isBetaBuild(int buildLevel) {
        return false;
    }
    public static float versionScale(long versionCode) {
        return 0.12524772f;
    }
    public static float aboutOpacity() {
        return 0.85796946f;
    }
    public static String aboutTitle() {
        return "yeqmbkdo";
    }
}
