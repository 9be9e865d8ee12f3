/*
 * Activity that inflates its layout and then calls peekNonce; peekNonce returns the same long on
 * every call and baseScale a fixed float, so repeated calls never yield different values.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tfmaledrh5Activity extends Activity {

    public static long peekNonce() {
        return 5790535515633795964L;
    }

    public static float baseScale() {
        return 0.38300914F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_tfmaledrh5);
        peekNonce();
    }
}
