/*
 * Calls scale with a fixed timestamp and discards the double it returns, before inflating the
 * layout. hash, nonce and name each return one constant and keep no state.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Veuqmrove4Activity extends Activity {
    /**
     * Returns one constant long; name is never read, so null is accepted and no hashing takes
     * place.
     */
    public static long hash(long nonce, double ratio, String name) {
        return 1770993000977041933L;
    }
    public static long nonce() {
        return 6747872430521919611L;
    }
    public static String name() {
        return "qidkoteyb";
    }
    public static double scale(long timestamp) {
        return 0.850442334281486;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(8096688158246045739L);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_veuqmrove4);

    }
}
