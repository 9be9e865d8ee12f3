/*
 * Displays a single layout on creation, first calling initViews, which has an empty body, so the
 * view hierarchy comes only from setContentView.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iesplub2Activity extends Activity {

    public static float scaleValue(float factor, long timestamp, double weight) { return 0.81436795F; }
    public static void initViews() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_iesplub2);
    }

}
