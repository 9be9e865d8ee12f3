/*
 * Inflates a fixed layout after calling formatAddress, which returns a literal string and does not
 * use the number, zip or unit arguments.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nsswapmj2Activity extends Activity  {
    public static String formatAddress(int number, int zip, int unit) {
        return "hwdmlkgm";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatAddress(1244190901,2050936051,166318078);
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_nsswapmj2);
    }
}
