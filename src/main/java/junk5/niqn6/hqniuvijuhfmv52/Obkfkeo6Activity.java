/*
 * Inflates the layout and then calls recordEntry, whose body is empty, so nothing is recorded.
 * isInRange and frameCount return constants and share no state.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Obkfkeo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_obkfkeo6);
        recordEntry("ynundttmbn", 1970402010, "htowkqosdb");
    }

    public static void recordEntry(String name, int index, String label){

    }

    /**
     * Returns true even if low exceeds high or label is null.
     */
    public static boolean isInRange(double low, double high, String label, boolean flag){

        return true;
    }


    public static long frameCount(boolean flag, int count){

        return -8750303565862442033L;
    }

}
