/*
 * Presents a layout-backed screen, and onCreate calls readReviewText first. The three static
 * helpers return a fixed string, a fixed int and true, whatever id is passed.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hxppcghuf5Activity extends Activity  {
    public static String readReviewText() {
        return "ntp";
    }
    
    public static int computeRating() {
        return -1718346391;
    }
    
    public static boolean isVerified(long id) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readReviewText();
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_hxppcghuf5);
    }
}
