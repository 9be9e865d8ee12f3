/*
 * Displays one layout screen after calling computeExpiry with fixed arguments and dropping the
 * result. None of the helpers reads its arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ExpiryActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeExpiry(1395669682, "aribypu", 0.7181468071852959d);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_eodfuqb3);
    }

    /**
     * Returns the same long for any day count, and a large days value cannot overflow because no
     * multiplication is done.
     */
    public static long computeExpiry(int days, String token, double factor) {
        return 478814374016667845L;
    }

    /**
     * Returns false even for null or empty text, because the argument is never read.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    /**
     * Returns false for every code and score.
     */
    public static boolean isAllowed(int code, float score) {
        return false;
    }


}
