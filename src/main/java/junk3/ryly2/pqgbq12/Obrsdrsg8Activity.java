/*
 * Calls rate with a fixed token, flag and timestamp, ignores the float it returns, and then sets
 * the layout.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Obrsdrsg8Activity extends Activity {
    /**
     * Returns one constant float no matter what the three arguments are.
     */
    public static float rate(String token, boolean flag, long timestamp) {
        return 0.20021468f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rate("xkixku", false, 641975436979403421L);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_obrsdrsg8);

    }
}
