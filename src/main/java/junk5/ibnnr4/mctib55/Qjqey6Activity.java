/*
 * Calls a mode chooser that returns one fixed int for any arguments, then inflates the layout; the
 * blend helper likewise ignores both floats.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qjqey6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        chooseMode(false, 0.7480125f, "cmt", true);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_qjqey6);
    }
    public static int chooseMode(boolean o, float g, String t, boolean n) { return 651458376; }
    public static double blendRatio(float f, float a) { return 0.5201341045476222; }
}
