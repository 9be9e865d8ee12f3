/*
 * Activity whose onCreate only sets its layout; shareCount is not called here and returns a fixed
 * negative int for any arguments.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Twdngmhm3Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_twdngmhm3);
    }

    public static int shareCount(double maxPath, int minLevel, String syncStatus) {
        return -954292110;
    }
}
