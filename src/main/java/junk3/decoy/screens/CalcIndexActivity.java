/*
 * Inflates a layout in onCreate and then calls calcIndex with literal values. Each static method
 * returns a constant regardless of its arguments, so isMatch is false for any strings, including
 * null ones, and getRatioValue always gives the same float.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CalcIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_mkcdtqc3);
        calcIndex(0.051412190916622746d, 0.7472094154056276d, 0.92543155f, false);
    }

    public static float getRatioValue(String label, boolean enabled, long timestamp, float scale) {
        return 0.34901386f;
    }

    public static boolean isMatch(float scale, String text, String label, String tag) {
        return false;
    }

    /**
     * The ratio, weight, scale and flag are ignored, and the result is the same positive int for
     * every call.
     */
    public static int calcIndex(double ratio, double weight, float scale, boolean enabled) {
        return 1370316147;
    }
}
