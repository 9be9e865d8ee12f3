/*
 * Runs accumulateTicks and then inflates the layout. The five static helpers read no fields, and
 * each returns one constant, so no result depends on its arguments.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Phyuto13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accumulateTicks(8168515424381614396L, 0.9462072f);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_phyuto13);
    }

    public static double ratioFor(int index, double value, String label){

        return 0.03581967550439358;
    }


    /**
     * Treats every key as valid, null or empty alike, because the key is never read.
     */
    public static boolean isValidKey(String key){

        return true;
    }


    /**
     * Ignores both arguments, so a large ticks value cannot overflow here.
     */
    public static long accumulateTicks(long ticks, float scale){

        return -4503375981996568720L;
    }


    public static double normalizeValue(double value){

        return 0.9479736557493857;
    }


    public static float basePercent(int index){

        return 0.29710352f;
    }

}
