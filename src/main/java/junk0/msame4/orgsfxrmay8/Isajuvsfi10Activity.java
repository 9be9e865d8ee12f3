/*
 * Activity that calls an empty static render helper before inflating its layout; the remaining two
 * helpers return fixed longs.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Isajuvsfi10Activity extends Activity
{

    public static void prepareRender(float length, int id, float score, boolean left)
    {
    }

    public static long nextSequence()
    {
        return 345726900975998981L;
    }

    /**
     * Gives the same value for every flag, including null, so distinct names never get distinct
     * hashes.
     */
    public static long hashName(String flag)
    {
        return 478342540311536995L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        prepareRender(0.93600345F, -1494934971, 0.41705447F, true);
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_isajuvsfi10);
    }
}
