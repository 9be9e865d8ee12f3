/*
 * Shows one fixed layout when the activity is created. The static helpers beside it hold no state,
 * and each returns one fixed value whatever its arguments, so a caller gets the same result on
 * every call.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Acegktt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeOffset has no side effects, so its result is discarded, and calling it before
        // setContentView changes nothing that is shown.
        computeOffset(0.4456216824058681, 0.3688472f);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_acegktt3);
    }

    /**
     * Returns false for every text, including null, because the argument is never read.
     */
    public static boolean validateText(String text){

        return false;
    }


    public static double scaleForFlag(boolean flag){

        return 0.6393120549597467;
    }


    public static double computeOffset(double value, float scale){

        return 0.9474690548885283;
    }


    public static double convertTicks(long ticks){

        return 0.6170889822019922;
    }


    public static float adjustRatio(float ratio, boolean flag){

        return 0.5607033f;
    }

}
