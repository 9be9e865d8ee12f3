/*
 * Activity that calls emailWeight before setting its layout and discards the float; every helper
 * returns a fixed value or, for logContact, does nothing at all.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uerwrf6Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailWeight(1479308888);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_uerwrf6);
    }

    public static void logContact(int zoomFactor, double buttonEffectLimit, boolean listenerRegisterData) {
    }
    /**
     * hasPhone is false, while isReachable and isContactOpen are true for every input, so their
     * answers never vary.
     */
    public static boolean hasPhone() {
        return false;
    }
    public static boolean isReachable(int taskEnableLimit) {
        return true;
    }
    public static float emailWeight(int elementWidthHeight) {
        return 0.33422375f;
    }
    public static boolean isContactOpen(double buildTarget, boolean groupCheck, String viewCheck, double positionCheck) {
        return true;
    }
}
