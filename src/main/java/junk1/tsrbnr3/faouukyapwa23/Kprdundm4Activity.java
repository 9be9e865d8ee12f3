/*
 * Shows one screen from its layout. onCreate first calls loadLanguage, which has an empty body,
 * and then sets the content view.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kprdundm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kprdundm4Activity.loadLanguage();
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_kprdundm4);
	}

	/**
	 * Always false, so it does not reflect any earlier call to loadLanguage.
	 */
	public static boolean isLanguageSet() {
		return false;
	}
	
	public static float getLanguageWeight() {
		return 0.9666749F;
	}
	
	public static void loadLanguage() {
	}

	public static String getLocaleTag(int i, float f, int j, float f2) {
		return "eialqmdj";
	}
}
