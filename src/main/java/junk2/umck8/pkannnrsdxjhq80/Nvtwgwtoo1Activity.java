/*
 * Inflates one layout in onCreate after calling recordSample, whose body is empty. The other
 * helpers return fixed values, and nothing is stored between calls.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nvtwgwtoo1Activity extends Activity {

    public static double ratioDefault() {
        return 0.16948667212814028;
    }

    /**
     * Returns the same code for every key and amount.
     */
    public static String lookupCode(String key, long amount) {
        return "tckcnmo";
    }

    public static void recordSample(long id, double value, String source) {
    }

    public static boolean isPrimed() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
          recordSample(8618597742124423392L,0.3685552613854989,"wblch");
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_nvtwgwtoo1);
    }

}
