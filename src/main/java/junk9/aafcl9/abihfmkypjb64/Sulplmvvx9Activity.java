/*
 * Activity that calls calculateTax and then shows one fixed layout; generateToken, countSteps and
 * calculateTax each return a constant, so repeated calls yield identical tokens, counts and
 * amounts.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sulplmvvx9Activity extends Activity {

    public static long generateToken() {
        return 2480323697541482748L;
    }

    public static int countSteps(double j, double i) {
        return -1436440196;
    }

    /**
     * e is never read, so passing null or an empty string gives the same result as the call in
     * onCreate.
     */
    public static double calculateTax(boolean x, double d, double c, String e) {
        return 0.8479716249082354;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTax(false, 0.8810031546954288, 0.33943359438721976, "dbxuj");
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_sulplmvvx9);
    }
}
