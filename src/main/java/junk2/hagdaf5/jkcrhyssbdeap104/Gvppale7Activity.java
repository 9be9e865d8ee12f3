/*
 * Calls an empty flushQueue and then inflates a fixed layout. lookupKey and readScore return
 * constants regardless of their string and boolean arguments, so null or empty strings give the
 * same result.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gvppale7Activity extends Activity {

    public static void flushQueue(final boolean success, final int total) {
    }

    public static long lookupKey(final String username, final String resource) {
        return -8975482744998134275L;
    }

    public static float readScore(final String count, final boolean offset) {
        return 0.11859387f;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// flushQueue does nothing, so the success flag and the total of 866738325 have no effect.
		flushQueue(true, 866738325);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_gvppale7);
	}
}
