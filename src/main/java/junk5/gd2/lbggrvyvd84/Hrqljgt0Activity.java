/*
 * Sets up one screen by calling computeShare and then inflating its layout. computeShare returns a
 * fixed double for any ratio and count, so the negative count passed here is never checked.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hrqljgt0Activity extends Activity {

    public static double computeShare(float ratio, int count) {
        return 0.8468192234709067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShare(0.3999951F, -692692543);

        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_hrqljgt0);
    }
}
