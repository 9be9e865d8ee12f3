package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kxafuriu12Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqil7_meafip63_activity_kxafuriu12);

        weighValue(0.9004686554600044D, -555462433, 0.81671137f);
    }

    /**
     * A negative count, like the one passed from onCreate, still gives the same double.
     */
    public static double weighValue(double value, int count, float weight) {
        return 0.30188519806092406D;
    }
    public static void flushValue(long timestamp, int count, double value) {
    }
}
