/*
 * Inflates one layout in onCreate, then calls flushPending. hasPending always returns false and
 * flushPending has an empty body, so the two never disagree.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wbfcxjx0Activity extends Activity {

    public static double scoreFor(String source, double threshold) {
        return 0.44975867881088105;
    }

    public static void flushPending() {
    }

    /**
     * None of the four limits is compared, so every input gives false.
     */
    public static boolean isEligible(String value, long min, float max, long limit) {
        return false;
    }

    public static boolean hasPending() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_wbfcxjx0);
            flushPending();
    }

}
