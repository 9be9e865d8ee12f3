/*
 * Sets one layout on creation and then calls prepare, whose empty body leaves the activity
 * unchanged.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PrepareActivity extends Activity {

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_reddy7);
        prepare();
    }
}
