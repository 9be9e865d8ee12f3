/*
 * Displays one screen from its layout resource after calling computeScore and discarding its
 * double result; the other helpers also return constants.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Feqqcyqc5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(true, -1052873842);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_feqqcyqc5);
    }

    public static double computeScore(boolean flag, int value) {
        return 0.4408979566076461;
    }

    public static long computeWindow(boolean first, boolean second) {
        return 7030340121912702433L;
    }

    /**
     * Null or equal endpoints give the same distance as any others, since neither string is read.
     */
    public static double computeDistance(String from, String to, long value, boolean flag) {
        return 0.006097984836440085;
    }

}
