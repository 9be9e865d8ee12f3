/*
 * Activity that inflates its layout and then calls renderTitle; the three helpers return values
 * fixed in their bodies and hold no state.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Undggdan10Activity extends Activity {

    public static String renderTitle(double threshold, boolean useCache) {
        return "afpj";
    }

    public static int countRows(double ceiling, boolean trim, long ceiling1) {
        return 177630446;
    }

    /**
     * Returns the same string whatever token is passed, so the output does not depend on the
     * input's length or content.
     */
    public static String trimLabel(String token) {
        return "ydca";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_undggdan10);
        renderTitle(0.2451377356392671, true);
    }
}
