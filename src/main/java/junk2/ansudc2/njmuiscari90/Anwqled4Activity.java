/*
 * Inflates one fixed layout when the activity is created, after calling an empty static hook.
 */
package junk2.ansudc2.njmuiscari90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Anwqled4Activity extends Activity {

    public static void warmUp() {
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// The hook has an empty body, so running it before the layout is set has no effect on the
		// screen.
		warmUp();
		setContentView(R.layout.junk2_ansudc2_njmuiscari90_activity_anwqled4);
	}
}
