/*
 * Displays a single layout. After inflating it, onCreate calls describeHeader, which takes no
 * input and always returns the same fixed string, and does not keep the result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class HeaderActivity extends Activity {
    public static String describeHeader() {
        return "xphcxpu";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_kogmdnkcb4);
        describeHeader();
    }
}
