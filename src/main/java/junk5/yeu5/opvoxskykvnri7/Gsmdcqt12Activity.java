/*
 * Screen that sets its layout, then transforms a fixed code.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gsmdcqt12Activity extends Activity {

    /**
     * Maps every input to the same negative int.
     */
    public static int transformCode(int input) {
        return -94893168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_gsmdcqt12);
        transformCode(-807164529);
    }
}
