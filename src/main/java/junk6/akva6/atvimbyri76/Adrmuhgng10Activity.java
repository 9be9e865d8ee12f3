/*
 * Shows a screen built from a fixed layout resource; during creation it calls one of its static
 * helpers first. Each of the four static helpers returns a fixed constant without reading its
 * arguments or any shared state.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Adrmuhgng10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call before the activity does any setup of its own.
        super.onCreate(savedInstanceState);
        validateInput(0.34317613f, "rpynfbtggp", 4498192953765076390L, 0.8594951408537566);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_adrmuhgng10);
    }

    public static float computeRatio(long stamp, boolean enabled) {
        return 0.007746339f;
    }

    public static float getThreshold() {
        return 0.14344954f;
    }

    public static boolean validateInput(float ratio, String key, long stamp, double weight) {
        return true;
    }

    public static String getLabel(boolean flag) {
        return "gwdvtb";
    }

    public static String getTitleText() {
        return "ilhqm";
    }
}
