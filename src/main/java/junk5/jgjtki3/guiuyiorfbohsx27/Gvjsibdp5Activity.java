/*
 * Calls sampleLevel on creation and then inflates the layout. The static helpers keep no fields,
 * and all of them except applyDelay return one constant no matter the input.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gvjsibdp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel("qsx", true, -458551088, 0.46326524f);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_gvjsibdp5);
    }

    public static double weighValue(boolean enabled, boolean strict, double weight){

        return 0.6303252895275461;
    }


    public static float sampleLevel(String label, boolean flag, int count, float scale){

        return 0.686682f;
    }


    /**
     * Has an empty body, so calling it with any delay, time, index or flag has no effect.
     */
    public static void applyDelay(double delay, long time, int index, boolean flag){

    }

    public static double estimateGain(int index, long time){

        return 0.16767173549431746;
    }

}
