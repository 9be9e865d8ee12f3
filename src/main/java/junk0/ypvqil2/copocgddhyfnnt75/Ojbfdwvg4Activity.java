/*
 * Displays a fixed layout as a screen after calling sendReport, whose body is empty, so no report
 * leaves this screen.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ojbfdwvg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendReport("tcs", 0.5163737253826142, 0.07375720109646422, 0.8297974231533564);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_ojbfdwvg4);
    }
    /**
     * Returns 0.9638458f for any input; amount and value are strings that are never parsed.
     */
    public static float measureRatio(boolean enabled, String amount, double rate, String value) {
        return 0.9638458f;
    }
    public static void sendReport(String tag, double label2, double weight, double maxAttempts) {
    }
}
