/*
 * Activity that sets its layout and then calls computeOffset, discarding its long; both static
 * helpers return fixed literals and never read their parameters, so a null timeScale or mapVersion
 * is accepted without error.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Moektru4Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_moektru4);
        computeOffset(0.7444113f, "wkuxwef", 0.03137034f, -2034507786);
    }

    public static String makeCaption(boolean isActive, String mapVersion, double count) {
        return "sgq";
    }
    public static long computeOffset(float epsilon, String timeScale, float signal, int priorResult) {
        return 2892879044545421656L;
    }
}
