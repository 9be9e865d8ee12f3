/*
 * On creation it inflates its layout and then evaluates computeDouble. Each helper returns a fixed
 * literal regardless of its arguments, and handleLong has an empty body, so nothing here shares or
 * changes state.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ksftfjiix10Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_ksftfjiix10);

            // All four arguments are ignored, so the result is always 0.04538864457207181. A null
            // text would also be accepted, because the method never dereferences it.
            final double calcDouble = computeDouble( 0.26285732f ,  true ,  "aamkh" ,  0.282211f )
                    ;

    }

            public static double getRatio( ) {
            final double value =  0.4621321017558545d  ;

            return value;
        }

            /**
             * Empty body, so any duration, including a negative value or Long.MIN_VALUE, is
             * accepted and dropped.
             */
            public static void handleLong( final long duration) {    }

            public static double computeDouble( final float factor,  final boolean flag,  final String text,  final float otherFactor) {
            final double ratio =  0.04538864457207181d  ;

            return ratio;
        }

            public static String getLabel( final boolean flag,  final float factor,  final int count) {
            final String result =  "rimxiwimg"  ;

            return result;
        }
    }
