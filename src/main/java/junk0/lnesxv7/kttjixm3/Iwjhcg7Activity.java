/*
 * Android screen that calls saveRecord, whose body is empty and stores nothing, and then sets its
 * layout.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iwjhcg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
saveRecord("sdslxrsv", -8745226207399300695L);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_iwjhcg7);
		
	}
	public static void saveRecord(String offset, long available) {
	}

}
