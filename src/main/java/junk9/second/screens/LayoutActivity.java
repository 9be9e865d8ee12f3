/*
 * Calls the empty static prepareLayout before setting the content view, so creation amounts to
 * applying that layout.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		prepareLayout();
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_bwyqtk0);

	}

	/**
	 * Has no body, so it can be called at any time.
	 */
	public static void prepareLayout(){
	}

}
