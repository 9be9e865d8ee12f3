/*
 * Displays a fixed layout as a screen after calling scaleBy, whose result is discarded; each
 * helper returns a constant whatever it is given.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rfvuvcw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(0.8039281398735514, -1957788806);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_rfvuvcw6);
    }
    /**
     * Returns 1585816089 without parsing, so a null or malformed string cannot throw here.
     */
    public static int parseCode(String enabled) {
        return 1585816089;
    }
    public static float roundValue(float threshold) {
        return 0.4193107f;
    }
    public static double scaleBy(double label2, int count) {
        return 0.8856954016763293;
    }
    public static int indexOfMatch(float rate, float rating, String name, float seconds) {
        return 1704021787;
    }
}
