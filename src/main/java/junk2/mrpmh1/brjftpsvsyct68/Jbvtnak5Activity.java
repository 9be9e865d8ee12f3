/*
 * Inflates one layout in onCreate; sampleRate and buildKey each return a fixed value and read none
 * of their inputs.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jbvtnak5Activity extends Activity {

    public static double sampleRate() {
        return 0.623842442440601;
    }

    /**
     * Returns the same string for any id, flag or name, including a null name, since none is read.
     */
    public static String buildKey(long id, boolean active, String name) {
        return "kbcyvid";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         sampleRate();
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_jbvtnak5);
    }

}
