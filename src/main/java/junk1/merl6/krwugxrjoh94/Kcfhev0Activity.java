/*
 * Activity that calls warmUpHelp, whose body is empty, and then installs its layout, so nothing is
 * prepared before setContentView.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kcfhev0Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUpHelp();
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_kcfhev0);
    }

    public static void warmUpHelp() {
    }
}
