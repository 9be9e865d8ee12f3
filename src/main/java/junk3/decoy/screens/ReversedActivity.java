/*
 * Calls isReversed with literal numbers and then inflates the screen's layout. isReversed returns
 * false for any input and getPivot returns a fixed float; neither keeps state, so the two can be
 * called in any order.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReversedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReversed(-2124046229, 0.4183479240218432d, 5552048399064932636L, 0.3747851470144007d);
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_wfokxwai2);
    }

    public static boolean isReversed(int count, double ratio, long timestamp, double weight) {
        return false;
    }

    public static float getPivot() {
        return 0.11477971f;
    }
}
