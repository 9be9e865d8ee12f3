/*
 * Activity that sets its layout and then calls baseOpacity, dropping the returned float; both
 * static helpers return fixed literals, and pageProgress reads none of its three arguments.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Adhvlny7Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_adhvlny7);
        baseOpacity();
    }

    public static float baseOpacity() {
        return 0.12459946f;
    }
    public static double pageProgress(float anchorY, boolean firstBold, float regularWeight) {
        return 0.7968109746327904;
    }
}
