/*
 * Screen that calls computeGrade with a fixed float during creation, ignores the int it returns,
 * then inflates its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lpjaaqfy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGrade(0.6514354F);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_lpjaaqfy3);
    }

   
    public static void applyLevel(int param1) { return;} 
    /**
     * Answers false for every float and string.
     */
    public static boolean isAllowed(float param1, String param2) { return false;} 
    /**
     * Returns a fixed short literal.
     */
    public static String provideLabel() { return "bjem";} 
    public static int computeGrade(float param1) { return 523094747;} 
}
