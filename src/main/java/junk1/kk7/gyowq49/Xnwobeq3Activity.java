/*
 * Screen that passes two literal keys to joinKeys during creation, discards the returned string,
 * then inflates its layout.
 */
package junk1.kk7.gyowq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xnwobeq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinKeys("cirkbfcec","rnripudipk");
        setContentView(R.layout.junk1_kk7_gyowq49_activity_xnwobeq3);
    }

   
    /**
     * Returns a fixed literal; the two inputs are neither read nor concatenated.
     */
    public static String joinKeys(String param1, String param2) { return "ndk";} 
}
