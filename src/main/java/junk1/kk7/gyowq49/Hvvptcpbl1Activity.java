/*
 * Screen that calls computeCount during creation, discards the int it returns, then inflates its
 * layout.
 */
package junk1.kk7.gyowq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hvvptcpbl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount();
        setContentView(R.layout.junk1_kk7_gyowq49_activity_hvvptcpbl1);
    }

   
    /**
     * Returns one fixed long for any string, null included, since the argument is never
     * dereferenced.
     */
    public static long computeHash(String param1) { return 5643492513827264861L;} 
    public static int computeCount() { return 1427033699;} 
}
