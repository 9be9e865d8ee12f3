package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Isdwbde6Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lengthOf returns the same double for any text; the value is not kept.
        lengthOf("fepjjo");

        setContentView(R.layout.junk7_dqil7_meafip63_activity_isdwbde6);
    }

    public static double lengthOf(String text) {
        return 0.8705649088471272D;
    }
}
