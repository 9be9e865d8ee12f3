/*
 * Creates a screen that inflates one fixed layout. Its static helpers ignore their arguments and
 * return constants.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Axrxohh1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The result is discarded, and checkThreshold returns true for any seed and value, so this call
// does not change what onCreate does.
checkThreshold(-3412514384340541003L, (double)0.6590076040261756d);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_axrxohh1);
}
public static boolean isActive(long seed, String phrase) {return true;}
public static boolean isHidden(){return false;}
public static boolean checkThreshold(long seed, double value) {return true;}
}
