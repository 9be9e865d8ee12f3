/*
 * Computes a constant multiplier and then inflates its layout. getCaption, getMultiplier and
 * getSeedLong each return a literal whatever their arguments, so repeated calls give identical
 * values and share no state.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vqgfvf2Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The negative count and false flag passed here do not change the result,
            // 0.011879212591008548.
            final double calcDouble = getMultiplier( "qjmxfrqgem" ,  false ,  -1948497118 )
                    ;

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_vqgfvf2);

    }

            /**
             * The same string is returned for any amount, text, factor and count.
             */
            public static String getCaption( final double amount,  final String text,  final float factor,  final int count) {
            final String ans =  "prkn"  ;

            return ans;
        }

            public static double getMultiplier( final String text,  final boolean flag,  final int count) {
            final double value =  0.011879212591008548d  ;

            return value;
        }

            /**
             * Both flag values yield the same long.
             */
            public static long getSeedLong( final boolean flag) {
            final long code =  5038932115564018189L  ;

            return code;
        }
    }
