/*
 * Activity that calls deriveKey during creation, ignores the returned long, and then inflates its
 * layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pwwldsv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(-6116883115241546732L, false, -669930412162728139L, 1047328052) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_pwwldsv6);
    }

    /**
     * No arithmetic on seed, flag, userId or status takes place; every call returns
     * 4413090270001423971L.
     */
    public static long deriveKey(long seed, boolean flag, long userId, int status) {
        return 4413090270001423971L;
    }
}
