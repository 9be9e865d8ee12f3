/*
 * Displays one layout. Before that, onCreate calls scoreValue with fixed arguments and drops its
 * result. Both static helpers ignore their inputs, and each returns one constant: computeStamp a
 * long and scoreValue a double.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScoreActivity extends Activity {
    public static long computeStamp(String first, String second, int count, float ratio) {
        return -8223072728969497081L;
    }

    public static double scoreValue(String name, int count, String tag, double amount) {
        return 0.9831034284676398;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue("lpim", 873101096, "hag", 0.5046280363122527);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_txnnui6);
    }
}
