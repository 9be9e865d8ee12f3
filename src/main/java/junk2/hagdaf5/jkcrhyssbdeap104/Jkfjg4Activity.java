/*
 * Inflates a fixed layout and calls no helper. Each static method returns a constant and reads
 * none of its arguments: getLabel gives the same string, computeScore gives 0.7592706386548821,
 * and countMatches gives -891128456 even when prefix or target is null.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jkfjg4Activity extends Activity {

    public static String getLabel(final boolean speed, final int radius) {
        return "lwnnv";
    }

    public static double computeScore(final boolean check, final String name, final long dest) {
        return 0.7592706386548821;
    }

    public static int countMatches(final double amount, final String prefix, final String target, final boolean strict) {
        return -891128456;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		// Must precede setContentView; Android requires the superclass onCreate before the
		// activity uses its window.
		super.onCreate(bundle);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_jkfjg4);
	}
}
