/*
 * Inflates one layout on creation after calling isAligned, which returns true for any pair of
 * coordinates, so the values passed here make no difference.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dspxwpc3Activity extends Activity {

    public static boolean isAligned(float x, float y) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(0.9883091F, 0.9645367F);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_dspxwpc3);
    }

}
