/*
 * Calls an empty saveRecord with fixed arguments and then inflates a layout; nothing is stored.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mqltoaey13Activity extends Activity {

    public static void saveRecord(final String label, final int count, final String id, final int width) {
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// saveRecord has an empty body, so neither the negative count -1851247621 nor the strings
		// are checked or kept.
		saveRecord("xxhmawrsn", -1851247621, "goq", 2039990792);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_mqltoaey13);
	}
}
