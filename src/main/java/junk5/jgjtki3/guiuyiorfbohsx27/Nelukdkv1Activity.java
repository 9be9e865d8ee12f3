/*
 * Calls buildPath and discards its string, then inflates the layout. The static helpers share no
 * state: two of them have empty bodies, and the other two return fixed strings.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nelukdkv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPath(-526917804, 8649128921511433059L, -6394324715967397526L);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_nelukdkv1);
    }

    public static String describeEvent(long time, double value, boolean flag, int count){

        return "lgbvjeq";
    }


    public static void logPair(int index, String first, String second){

    }

    public static void flushBuffer(long time){

    }

    /**
     * Ignores index, start and end, so a start greater than end is not an error.
     */
    public static String buildPath(int index, long start, long end){

        return "vxhn";
    }

}
