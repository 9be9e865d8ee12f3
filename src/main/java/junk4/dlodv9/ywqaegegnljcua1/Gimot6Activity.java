/*
 * Displays one layout on creation; its helpers return constants and never read their parameters.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gimot6Activity extends Activity {

    public static float averageScore(long timestamp, String label, long seed, float factor) { return 0.17691922F; }
    public static float defaultRatio() { return 0.6219498F; }
    public static int fetchCount() { return -1297578361; }
    public static boolean validateInput(double min, double max, int count, String label) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput returns false for any input, even here with min 0.2699 below max 0.6370
        // and a positive count, and the call leaves the activity unchanged.
        validateInput(0.26989684148619697, 0.6370175648765137, 1839066087, "nyiwhwddl");
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_gimot6);
    }

}
