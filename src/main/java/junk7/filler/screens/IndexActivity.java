/*
 * Displays one layout after calling readIndex and dropping its result. Both static readers take no
 * input, and each returns its own constant int.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class IndexActivity extends Activity {
    public static int readIndex() {
        return -1686573879;
    }

    public static int readOffset() {
        return -1263229943;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex();
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_ofcvfvh1);
    }
}
