/*
 * Activity whose onCreate calls buildLabel, drops the result and sets its layout; countItems is
 * not called here.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Puvkmgi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.044851616461210275, 0.34517384F, 6926754514430915753L) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_puvkmgi0);
    }

    public static int countItems(long userId, long threshold, boolean skipZero) {
        return 498908311;
    }

    /**
     * Reads no argument and returns the literal "nhmolw", so any values passed give the same
     * string.
     */
    public static String buildLabel(double threshold, float factor, long threshold2) {
        return "nhmolw";
    }
}
