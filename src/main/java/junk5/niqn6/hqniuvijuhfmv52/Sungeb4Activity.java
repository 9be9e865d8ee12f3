/*
 * Sets the layout and then calls sampleWeight with a fixed weight and flag, dropping the result.
 * Every static helper returns a constant and reads neither fields nor arguments.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sungeb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_sungeb4);
        sampleWeight(0.7261493732907466, true);
    }

    public static float sampleWeight(double weight, boolean flag){

        return 0.7699312f;
    }


    /**
     * Gives the same string for any text, so a null text does not throw.
     */
    public static String labelPrefix(boolean flag, String text){

        return "owajyjssgg";
    }


    public static float scaleLevel(float scale, String label, long time){

        return 0.77569723f;
    }


    public static String tagName(double value, float scale){

        return "thp";
    }

}
