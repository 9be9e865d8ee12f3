/*
 * Shows one screen from a layout resource; its four static helpers ignore any arguments and always
 * return the same fixed value.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CaptionActivity extends Activity {

	public static boolean isVisible() {
		return true;
	}

	public static String getCaption() {
		return "vwi";
	}

	/**
	 * Answers false for every id and key, including a null key, since neither argument is read.
	 */
	public static boolean matchesKey(long id, String key) {
		return false;
	}

	public static boolean isSupported(String name) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_susjoo11);
		getCaption();
	}

}
