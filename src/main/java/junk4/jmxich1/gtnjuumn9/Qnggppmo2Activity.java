/*
 * Activity that calls pickSeed during creation, drops its result and sets its layout.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qnggppmo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed(-380031277, "wwkmua", 1289450864, 0.41604072F) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_qnggppmo2);
    }

    /**
     * None of the hash code, string, sign or float is read; every call returns
     * 5644558434023611046L.
     */
    public static long pickSeed(int hashCode, String str, int sign, float sampleFloat) {
        return 5644558434023611046L;
    }

    public static double softenValue(double sample) { return 0.03723360718314683; }
}
