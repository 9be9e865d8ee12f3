/*
 * Activity that calls buildBadge before installing its layout and drops the returned string;
 * buildBadge and the other static helpers each return a constant literal that does not depend on
 * their parameters, so their results carry no information about the inputs.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kyvto0Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBadge(4603483613210016914L, 0.68022025f);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_kyvto0);
    }

    public static float scaleFactor(double magnitude, float magnitudeTake) {
        return 0.2876724f;
    }
    public static int pickColorIndex(float width, long version, long code, boolean title) {
        return 1386439393;
    }
    public static double weightedScore(String message, float timestamp, float buffer, long vectorKey) {
        return 0.7850489427272741;
    }
    public static String buildBadge(long code, float initValue) {
        return "yvmjogvwph";
    }
}
