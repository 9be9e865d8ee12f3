/*
 * Displays a layout-defined screen after calling computeFee. The card helpers return constants,
 * isValidCard reports true for every amount, number and holder, and recordAmount has an empty body
 * and stores nothing.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Owrhvemc4Activity extends Activity  {
    public static long computeCardToken(float amount, long id, int count) {
        return -1045605479951877592L;
    }
    
    /**
     * Accepts a null or empty number or holder too, since no argument is read.
     */
    public static boolean isValidCard(double amount, String number, String holder) {
        return true;
    }
    
    public static void recordAmount(double amount) {
    }
    
    public static double computeFee() {
        return 0.3561367922241502;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeFee();
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_owrhvemc4);
    }
}
