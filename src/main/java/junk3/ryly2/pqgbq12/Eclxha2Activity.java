/*
 * Calls encode with fixed values before inflating its layout. encode and code each return a single
 * constant and keep no state, so the call has no visible effect.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eclxha2Activity extends Activity {
    public static long encode(double ratio, float ratio1, int seed, long nonce) {
        return 2226416462602903722L;
    }
    /**
     * Returns the same int for true and false.
     */
    public static int code(boolean flag) {
        return 1734761115;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encode(0.384742680368918, 0.3237543f, -881109542, -6979414327497680581L);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_eclxha2);

    }
}
