/*
 * An Android activity whose onCreate calls computeBlur once before showing its layout. Its helpers
 * return constant doubles or a constant string and read none of their arguments, so
 * computeOffsetRate gives the same rate for null or empty data.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Urkqpm2Activity extends Activity {
    public static double computeOffsetRate(String data) {
        return 0.09581006280924853;
    }

    public static String readTag() {
        return "kpjywvpqvn";
    }

    public static double computeBlur(double input, long steps, float factor, double bias) {
        return 0.36959058477595186;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlur(0.05227021531778586, 7631203132712065762L, 0.68017125F, 0.4172165690438917);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_urkqpm2);
    }
}
