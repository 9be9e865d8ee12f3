/*
 * Sets the layout and then calls checkBatch, which answers true for every index, label and time.
 * The result is not kept, and the class holds no fields.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ysvffncj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_ysvffncj2);
        checkBatch(-300073559, "ykrjgyjxm", 4663167442958895045L);
    }

    public static boolean checkBatch(int index, String label, long time){

        return true;
    }


}
