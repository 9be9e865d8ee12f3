/*
 * Displays a fixed layout as a screen after calling toFloatScale, which returns 0.025686264f for
 * any baseScore; its result is not kept.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eomilcrx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatScale(0.3391131943398781);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_eomilcrx5);
    }
    public static float toFloatScale(double baseScore) {
        return 0.025686264f;
    }
}
