/*
 * Calls adjustOffset and then inflates a fixed layout. All helpers return constants regardless of
 * their inputs: isLocked is false, getPriority is 475807360, and computeDiscount and getTimeout
 * give the same value whatever premium flag, price, code or size is passed.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nucjlwyp2Activity extends Activity {

    public static boolean isLocked() {
        return false;
    }

    public static int getPriority() {
        return 475807360;
    }

    public static double computeDiscount(final boolean premium, final double price, final String code, final String expiry) {
        return 0.21530036195400104;
    }

    public static long getTimeout(final boolean premium, final int size) {
        return 1415553356009970017L;
    }

    public static long adjustOffset(final long offset) {
        return 8418908552313539923L;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Passing -1368312689895283492L still yields 8418908552313539923L; the result is dropped
		// before setContentView.
		adjustOffset(-1368312689895283492L);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_nucjlwyp2);
	}
}
