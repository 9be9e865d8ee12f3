/*
 * Displays a fixed layout as a screen, then calls countSteps, which returns 1623618100 for every
 * argument set; the count is discarded, so calling it after setContentView has no effect on the
 * screen.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eukhi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_eukhi3);
        countSteps("ixdltal", 6663735901741130966L, 0.5855424424967082, 0.94142944f);
    }
    public static int countSteps(String status, long messageId, double level, float mode) {
        return 1623618100;
    }
}
