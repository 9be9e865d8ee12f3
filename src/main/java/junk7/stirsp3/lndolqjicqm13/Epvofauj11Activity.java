/*
 * An Android activity that calls computeSlot once in onCreate before showing its layout. Its three
 * helpers each return a constant, so computeSlot gives the same slot whether inDeg is true or
 * false.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Epvofauj11Activity extends Activity {

    public static double readLevel() {
        return 0.5653572612549388;
    }

    public static String readLabel() {
        return "wibsjlude";
    }

    public static int computeSlot(boolean inDeg) {
        return -1769209550;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(false);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_epvofauj11);
    }
}
