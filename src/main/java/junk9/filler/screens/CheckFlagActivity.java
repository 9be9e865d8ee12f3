/*
 * Sets its layout in onCreate, then calls checkFlag, which returns true for every input; that
 * result is discarded.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CheckFlagActivity extends Activity {

    public static boolean checkFlag(long input, int score) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_cjpjfedvl4);
        checkFlag(7637069866850107074L, 62991414);
    }
}
