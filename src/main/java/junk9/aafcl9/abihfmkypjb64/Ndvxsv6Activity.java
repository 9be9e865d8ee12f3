/*
 * Activity that shows one fixed layout and then calls describeValue, which returns one constant
 * string whatever double and string it receives.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ndvxsv6Activity extends Activity {
    /**
     * A null a is never dereferenced, so it cannot throw.
     */
    public static String describeValue(double u, String a) {
        return "upspvwhpbe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_ndvxsv6);
        describeValue(0.5243070149728748, "pcnwmt");
    }
}
