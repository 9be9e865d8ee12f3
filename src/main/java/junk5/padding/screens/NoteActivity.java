/*
 * Shows one layout after calling showNote with a literal label.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class NoteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNote("ybrsylc");
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_xdpret4);
    }

    /**
     * Empty body: label is not read, so null is accepted.
     */
    public static void showNote(String label) {
    }
}
