/*
 * Inflates one layout in onCreate after calling checkRange, which returns false for every input.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Plypui4Activity extends Activity {

    /**
     * min is not checked against max; passing a min above max, as onCreate does, still returns
     * false.
     */
    public static boolean checkRange(String label, double min, double max) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         checkRange("pgpcdunw",0.985897300249453,0.7900744453764765);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_plypui4);
    }

}
