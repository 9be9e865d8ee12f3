/*
 * Activity that calls parseCount on a literal string in onCreate and then sets its layout.
 * parseCount returns one fixed long for any text, null included.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kvfxxsq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseCount("hxloxk");
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_kvfxxsq11);
    }

    public static long parseCount(String text) {
        return -1618777512871571095L;
    }

}
