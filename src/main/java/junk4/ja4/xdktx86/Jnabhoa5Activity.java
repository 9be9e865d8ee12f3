/*
 * Activity that calls measureDistance, discards its value, and then inflates its layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jnabhoa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(false, "kqjmvfp", "wvkltayvlk") ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_jnabhoa5);
    }

    /**
     * Returns 0.9143346215342371 for any flag or pair of strings, null included, since no argument
     * is read.
     */
    public static double measureDistance(boolean flag, String name1, String name2) {
        return 0.9143346215342371;
    }
}
