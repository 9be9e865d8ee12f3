/*
 * Inflates one layout in onCreate after calling titleText; the helpers return fixed results and
 * share no state.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Omxcwxjpn0Activity extends Activity {

    public static String titleText() {
        return "xet";
    }

    public static boolean isVisibleFor(String name, double ratio, float threshold) {
        return false;
    }

    /**
     * Returns false for every time value, including zero and negative values.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         titleText();
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_omxcwxjpn0);
    }

}
