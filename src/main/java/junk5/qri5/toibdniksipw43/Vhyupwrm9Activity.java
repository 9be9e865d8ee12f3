/*
 * Activity that inflates its layout and then calls checkCode; checkCode returns true and pickBias
 * a fixed double, each whatever arguments arrive, including a negative window or a null source.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vhyupwrm9Activity extends Activity {

    public static double pickBias(long stamp, String label, int baseline, int span) {
        return 0.332632689326379;
    }

    public static boolean checkCode(int window, String source, double offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_vhyupwrm9);
        checkCode(-921794949, "ytxfji", 0.7126765621495905);
    }
}
