/*
 * Calls stampEvent and drops the long it returns, then sets the layout. The five static helpers
 * hold no state, and each returns a constant regardless of input.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wppvvqnu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampEvent(0.6245040861113448, "wdeatggdo", -1406316160, -61702408);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_wppvvqnu4);
    }

    public static String tagForFlags(boolean flag, int mask, int level){

        return "sxusybbb";
    }


    public static float pairWeight(long time, String first, String second){

        return 0.007561326f;
    }


    public static long stampEvent(double value, String label, int index, int count){

        return -3154983871461507911L;
    }


    /**
     * Reports nothing as expired, whatever the flag or time.
     */
    public static boolean isExpired(boolean flag, long time){

        return false;
    }


    /**
     * Returns true even when low is greater than high, because neither bound is compared.
     */
    public static boolean matchRange(float low, long time, float high, double offset){

        return true;
    }

}
