/*
 * Displays one layout. Before that, onCreate calls applyFlag, whose body is empty, so the flag and
 * count passed to it change nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FlagActivity extends Activity {
    public static void applyFlag(boolean flag, int count) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true, 379251874);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_xxmnjo0);
    }
}
