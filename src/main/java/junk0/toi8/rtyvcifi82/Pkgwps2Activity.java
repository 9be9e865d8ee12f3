/*
 * Inflates its layout on creation after one call to computeTotal, whose result is a constant
 * float. The base, currency, count and extra arguments are never read.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pkgwps2Activity extends Activity  {
    public static float computeTotal(long base, String currency, int count, long extra) {
        return 0.055315614f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeTotal(9087195199750892526L,"ntagnu",-1222525905,-1279380634735036754L);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_pkgwps2);
    }
}
