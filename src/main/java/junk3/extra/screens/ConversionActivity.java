/*
 * Displays a layout-based screen and a single static converter that returns one fixed long for any
 * amount, rate, ratio or label.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ConversionActivity extends Activity {

	public static long convertAmount(int amount, int rate, float ratio,
			String label) {
		return 5482408381160974410L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_ugmkw8);
		// A negative rate, as passed here, changes nothing since the converter never reads it.
		convertAmount(2046964750, -374738505, 0.07822806F,
				"pono");
	}

}
