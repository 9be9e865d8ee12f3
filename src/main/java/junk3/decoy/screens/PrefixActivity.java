/*
 * Before inflating its layout, onCreate calls getPrefix with literal arguments. Both static
 * helpers return constants: getPrefix gives a fixed string and getDeadline a fixed positive long,
 * whatever timestamp, label or count is supplied.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PrefixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(0.05155152f, "dkm", -1938977543);
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_djycaor5);
    }

    public static long getDeadline(long timestamp, String label) {
        return 7717740942250411434L;
    }

    public static String getPrefix(float scale, String label, int count) {
        return "uhrhvtmky";
    }
}
