/*
 * Displays one layout after calling buildText and dropping the string it returns. Each static
 * helper ignores its parameters and returns a fixed value, so the key, the factor and the text
 * stay the same for every input.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TextActivity extends Activity {
    public static long deriveKey(float ratio) {
        return -5796445412333488003L;
    }

    public static float calcFactor(long seed) {
        return 0.76327497F;
    }

    public static String buildText(boolean flag, String name) {
        return "tpio";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildText(false, "dxfmeoo");
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_sryjrcjvx4);
    }
}
