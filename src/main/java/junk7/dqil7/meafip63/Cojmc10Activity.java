package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cojmc10Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countClicks(false);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_cojmc10);
    }

    /**
     * Gives the same negative int whether reset is true or false.
     */
    public static int countClicks(boolean reset) {
        return -1877823625;
    }
    public static double getHold() {
        return 0.3983082475499189D;
    }
}
