package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wjbnwmyxr5Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isToggleOn(0.9365123f, -93683284, 0.7901202f, 0.4064892f);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_wjbnwmyxr5);
    }

    public static boolean isToggleOn(float x, int state, float y, float threshold) {
        return false;
    }
    public static String getLabel() {
        return "eqp";
    }
    /**
     * The text is never parsed, so null or non-numeric input returns the same float without
     * throwing.
     */
    public static float parseToggle(String text) {
        return 0.43682986f;
    }
    public static float scaleToggle(float scale) {
        return 0.95544857f;
    }
    public static boolean checkToggle(double value, boolean enabled, float threshold) {
        return true;
    }

}
