/*
 * Activity that calls getPriority in onCreate, ignoring its value, then sets its layout.
 * getPriority, buildCode and computeFee each return a single fixed value that no argument changes.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xnehwk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPriority();
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_xnehwk8);
    }

    public static String buildCode(long growth, double seed) {
        return "rukwtsvoj";
    }

    public static double computeFee(String label, String text, float first) {
        return 0.2189624158474096;
    }

    public static int getPriority() {
        return -1966021865;
    }

}
