/*
 * Sets the layout first and only then calls pickIndex. The order does not matter, because
 * pickIndex reads nothing and writes nothing, and the other helpers likewise return fixed strings.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hnslxy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_hnslxy6);
        pickIndex(0.6691033549318622, 356723300);
    }

    public static int pickIndex(double ratio, int seed){

        return 732426339;
    }


    public static String mergeNames(String first, boolean flag, String second, float weight){

        return "lexrj";
    }


    /**
     * Returns the same string for any width, even zero or negative, and for either value of upper.
     */
    public static String formatCode(boolean upper, int width){

        return "ppmwlso";
    }

}
