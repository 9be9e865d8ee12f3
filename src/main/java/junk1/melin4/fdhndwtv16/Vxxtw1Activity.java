/*
 * Activity that calls headerRatio before setting its layout and ignores the result; headerRatio
 * returns a fixed double, while openSection and showMessage have empty bodies and so have no
 * effect on the screen.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vxxtw1Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerRatio(1992807914);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_vxxtw1);
    }

    public static void openSection(String mapIndex) {
    }
    public static double headerRatio(int angleCurve) {
        return 0.47328171395192964;
    }
    public static void showMessage(int heightValue, String mimeType) {
    }
}
