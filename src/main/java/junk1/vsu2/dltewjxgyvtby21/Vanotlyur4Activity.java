/*
 * Reads a fixed float from getFloatValue and then inflates its layout. describeRange and
 * scaleFloat likewise return literals without looking at their inputs, and no field is kept
 * between calls.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vanotlyur4Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final float calcFloat = getFloatValue( )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_vanotlyur4);

    }

            /**
             * The two durations are not compared, so their order or equality has no effect on the
             * returned text.
             */
            public static String describeRange( final long duration,  final long otherDuration,  final double amount) {
            final String text =  "mgyeus"  ;

            return text;
        }

            public static float getFloatValue( ) {
            final float value =  0.3171324f;

            return value;
        }

            /**
             * The result stays 0.12905276f for any arguments.
             */
            public static float scaleFloat( final String text,  final long duration,  final String otherText) {
            final float result =  0.12905276f;

            return result;
        }
    }
