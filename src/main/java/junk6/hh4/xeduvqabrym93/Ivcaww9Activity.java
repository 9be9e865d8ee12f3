/*
 * Activity that sets its layout first and only then calls getProgress, discarding the result. Both
 * static getters return fixed values.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ivcaww9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_ivcaww9);
        getProgress();
    }

    public static float getProgress() {
        return 0.24725223F;
    }

    public static String getName() {
        return "mgf";
    }

}
