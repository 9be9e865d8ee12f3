/*
 * Activity that fetches a fixed label string from a static helper, discards it, and then inflates
 * its layout.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sperdl6Activity extends Activity
{

    /**
     * Returns the same literal on every call.
     */
    public static String labelText()
    {
        return "qwgvspnd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        labelText();
        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_sperdl6);
    }
}
