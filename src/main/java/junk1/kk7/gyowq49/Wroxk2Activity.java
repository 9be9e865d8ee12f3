/*
 * Screen that passes a literal name to applyName during creation, then inflates its layout.
 */
package junk1.kk7.gyowq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wroxk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyName("tmlvcqfqov");
        setContentView(R.layout.junk1_kk7_gyowq49_activity_wroxk2);
    }

   
    /**
     * Returns without storing its argument.
     */
    public static void applyName(String param1) { return;} 
    /**
     * Reports false on every call.
     */
    public static boolean isEnabled() { return false;} 
}
