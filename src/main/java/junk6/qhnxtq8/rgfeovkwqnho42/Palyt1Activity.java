/*
 * Activity that calls sampleRate before setting its content view; sampleRate and nextToken take no
 * arguments and return the same constant on every call.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Palyt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_palyt1);

	}

	public static long nextToken() {
		return -1834081997094213681L;
	}

	public static double sampleRate() {
		return 0.3079155833159949;
	}
}
