/*
 * Sets its layout as the content view after calling showTip, whose body is empty, so the delay,
 * dismissible and duration arguments have no effect.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xevpls3Activity extends Activity  {
    public static void showTip(double delay, boolean dismissible, double duration) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        showTip(0.9946015911938455,true,0.8885772414471742);
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_xevpls3);
    }
}
