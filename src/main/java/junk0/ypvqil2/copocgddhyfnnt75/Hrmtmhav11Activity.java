/*
 * Displays a fixed layout as a screen after calling labelForRate, which returns one fixed string
 * for any rating; that string is dropped.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hrmtmhav11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForRate(0.9385565f);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_hrmtmhav11);
    }
    public static String labelForRate(float rating) {
        return "imbvujum";
    }
}
