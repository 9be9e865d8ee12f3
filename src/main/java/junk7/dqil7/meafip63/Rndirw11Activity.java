package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rndirw11Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqil7_meafip63_activity_rndirw11);
    }

    public static float mixSample(float first, float second, String label, long timestamp) {
        return 0.5043518f;
    }
    public static long getSampleRate() {
        return 920916718268259076L;
    }
    public static void resetSample() {
    }
    /**
     * Position, weight and loop are ignored, so each call returns the same long.
     */
    public static long pickSample(float position, String label, double weight, boolean loop) {
        return 6927501091579087400L;
    }
}
