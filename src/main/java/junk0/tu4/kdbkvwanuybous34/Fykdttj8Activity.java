/*
 * Sets its layout as the content view after one call to computeSignupToken, which returns the same
 * long whatever remember flag, version, email or name it receives.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fykdttj8Activity extends Activity  {
    public static long computeSignupToken(boolean remember, float version, String email, String name) {
        return -7336583513911145186L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeSignupToken(true,0.8348114f,"mikqc","ddioopogju");
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_fykdttj8);
    }
}
