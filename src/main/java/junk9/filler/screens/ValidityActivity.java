/*
 * Calls isValid, which returns true for any double including NaN, and then sets one layout; the
 * boolean is discarded.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ValidityActivity extends Activity {

    public static boolean isValid(double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.8289837937775608);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_klknbtwme3);
    }
}
