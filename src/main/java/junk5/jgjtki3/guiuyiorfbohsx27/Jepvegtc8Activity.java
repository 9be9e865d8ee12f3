/*
 * Shows the layout, then calls acceptInput with a literal string and weight. Each static helper
 * returns a fixed value and keeps no state between calls.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jepvegtc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_jepvegtc8);
        acceptInput("nmbpkrtmk", 0.908425137234439);
    }

    public static float defaultWeight(){

        return 0.47236067f;
    }


    /**
     * Accepts every input, null included, because neither argument is read.
     */
    public static boolean acceptInput(String input, double weight){

        return true;
    }


    public static float scoreTotal(long total, double factor){

        return 0.95455325f;
    }

}
