/*
 * Displays one screen from its layout resource after validating a fixed string and ignoring the
 * result.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fslqhutc0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("cehkcibss");
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_fslqhutc0);
    }

    public static long computeHandle(String text, boolean first, boolean second) {
        return 3021991095922916925L;
    }

    /**
     * Returns true for any text, empty or null included.
     */
    public static boolean isValid(String text) {
        return true;
    }

}
