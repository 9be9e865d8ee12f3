/*
 * Screen that calls provideTag during creation, discards the returned string, then inflates its
 * layout.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gbtxfut0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideTag();
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_gbtxfut0);
    }

   
    /**
     * Returns the same short literal on every call.
     */
    public static String provideTag() { return "slk";} 
}
