/*
 * Sets its layout and then calls adjust, which has an empty body, with a negative retry count and
 * a factor.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uuxar0Activity extends Activity {
    public static void adjust(int retries, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_uuxar0);

        // The negative retries value passes without a range check because adjust reads nothing.
        adjust(-517946633, 0.39592236f);

    }
}
