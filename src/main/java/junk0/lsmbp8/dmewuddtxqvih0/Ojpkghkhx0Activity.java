/*
 * Activity that calls a static helper before inflating its layout; the helper returns a fixed long
 * for any index.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ojpkghkhx0Activity extends Activity
{

    public static long offsetFor(long index)
    {
        return -3706254645015867878L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is not kept, and the call has no side effects.
        offsetFor(294989459652829425L);
        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_ojpkghkhx0);
    }
}
