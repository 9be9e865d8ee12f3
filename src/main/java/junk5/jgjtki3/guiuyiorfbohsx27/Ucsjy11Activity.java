/*
 * Calls calibrateLevel once and ignores its float result, then inflates the layout. calibrateLevel
 * returns the same value for every index, value and flag.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ucsjy11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calibrateLevel(202208549, 0.9872043857567966, false);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_ucsjy11);
    }

    public static float calibrateLevel(int index, double value, boolean flag){

        return 0.12834412f;
    }

}
