/*
 * Shows one screen by inflating its layout in onCreate; the static helpers ignore their arguments
 * and return fixed values.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eqijbtery2Activity extends Activity {

    public static int computeOffset(int x, double y, double z) {
        return -993432057;
    }

    public static String label(int index) {
        return "ttyf";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_eqijbtery2);
         // Runs after the layout is set; computeOffset touches no state, so this call changes
         // nothing on screen.
         computeOffset(-1902957296,0.6861118085939408,0.9262546436930692);
    }

}
