/*
 * Sets up one layout on creation after a call to measureSpan whose result is dropped. Each static
 * helper ignores its arguments and returns a constant, so none of them shares or changes state.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Flmsu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(0.26427390455190336);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_flmsu2);
    }

    public static float blendSamples(float level, double weight, int index, float offset){

        return 0.6345305f;
    }


    public static double measureSpan(double span){

        return 0.9128352757238942;
    }


    public static String buildTag(){

        return "hpcalgyal";
    }


    /**
     * Never reads key, so a null key does not throw and every seed gives the same hash.
     */
    public static long hashKey(String key, float scale, int seed){

        return -1718886008272189239L;
    }

}
