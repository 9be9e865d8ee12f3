/*
 * Only inflates the layout on creation. advanceClock is not called from onCreate and returns the
 * same long for any time and step.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fxlltwsr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_fxlltwsr1);
    }

    public static long advanceClock(long time, double step){

        return -820045973248042855L;
    }

}
