/*
 * Activity that calls calcChunkSize before setting its layout and drops the int; its helpers
 * return constants.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pimyajvc9Activity extends Activity {

    /**
     * weight and level are never combined; the same long comes back for all inputs.
     */
    public static long computeWeight(float value, boolean flag, long level, float weight) {
        return 801639365009690108L;
    }

    /**
     * Same positive int for any threshold, capacity, length or count; even the negative length
     * passed from onCreate has no effect.
     */
    public static int calcChunkSize(float threshold, long capacity, int length, int count) {
        return 476193843;
    }

    public static String getVersionTag() {
        return "jguspk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcChunkSize(0.2982983F, 3268734293001774076L, -831565312, 1921458104);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_pimyajvc9);
    }
}
