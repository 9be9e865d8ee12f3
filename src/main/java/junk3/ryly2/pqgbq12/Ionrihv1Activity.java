/*
 * Runs check with fixed arguments and discards its false result, then inflates the layout. status
 * returns a constant for any timestamp.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ionrihv1Activity extends Activity {
    /**
     * Returns false for every input; the token string is never read, so null would be accepted.
     */
    public static boolean check(double ratio, boolean flag, String token, boolean enabled) {
        return false;
    }
    public static int status(long timestamp) {
        return -1797650677;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.9257665230745312, true, "ckiyatv", false);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_ionrihv1);

    }
}
