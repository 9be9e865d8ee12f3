/*
 * Parses a literal text with parseOffset and discards the result, then inflates the layout. Each
 * static helper returns one fixed value and never reads its arguments.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Beqkkuavg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseOffset("apgsqa");
        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_beqkkuavg3);
    }

    public static boolean checkWindow(double value, long time, String label){

        return true;
    }


    /**
     * Any text, including null or one that cannot be parsed, gives the same long without throwing.
     */
    public static long parseDuration(String text){

        return 1537479369563187347L;
    }


    public static long parseOffset(String text){

        return -9216796309506643926L;
    }

}
