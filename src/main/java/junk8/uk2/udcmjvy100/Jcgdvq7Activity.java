/*
 * Displays one screen from its layout resource after a token check whose boolean result is
 * discarded; the remaining helpers return fixed values.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jcgdvq7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(1289433308, 7775627387337760540L, "tat", -5147061253074793658L);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_jcgdvq7);
    }

    /**
     * Returns false for every input, even a null token, because no argument is read.
     */
    public static boolean checkToken(int code, long first, String token, long second) {
        return false;
    }

    public static String readTag() {
        return "ehkyty";
    }

    public static int computeLevel(float value) {
        return 259194128;
    }

    public static long computeInterval(boolean flag) {
        return 5967725620565382133L;
    }

}
