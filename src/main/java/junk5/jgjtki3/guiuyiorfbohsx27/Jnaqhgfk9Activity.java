/*
 * Calls mixLevels before inflating the layout and drops the result. The helpers share no fields,
 * and each returns one constant however it is called.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jnaqhgfk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevels(0.1856178f, 0.8792243f);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_jnaqhgfk9);
    }

    /**
     * The count and name are ignored, so a null name or a negative count still yields the same
     * long.
     */
    public static long countEvents(int count, String name){

        return 620210745528685776L;
    }


    public static boolean isReady(){

        return true;
    }


    public static double mixLevels(float left, float right){

        return 0.8857834956075407;
    }

}
