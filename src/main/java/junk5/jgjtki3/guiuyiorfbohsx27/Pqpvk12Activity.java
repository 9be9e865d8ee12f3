/*
 * Checks hasEntry with a literal key, discards the answer and then inflates the layout. clearCache
 * does nothing and the other helpers each return a constant, so the class keeps no cache or entry
 * state.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pqpvk12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasEntry("ojqkr");
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_pqpvk12);
    }

    public static long timestampFor(String label, float scale, float offset, int index){

        return 5872226986961891008L;
    }


    public static void clearCache(){

    }

    public static int rankScore(float scale, long time){

        return -521042727;
    }


    public static double lookupRate(String key, long time){

        return 0.594017530947832;
    }


    /**
     * Answers true for any key, including null.
     */
    public static boolean hasEntry(String key){

        return true;
    }

}
