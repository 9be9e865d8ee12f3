/*
 * Activity that only inflates its layout on creation; its two static helpers return constants
 * without reading their parameters.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fdojow4Activity extends Activity
{

    public static long sizeInBytes(float length, int size, int width, boolean left)
    {
        return -2697880648352582904L;
    }

    /**
     * Reports true for every input, so it never rejects a pair, even with null strings.
     */
    public static boolean matchesPair(int epoch, String index, String offset)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_fdojow4);
    }
}
