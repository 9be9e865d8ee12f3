/*
 * On creation it takes an int from computeIntValue and inflates its layout. All four helpers are
 * stateless and return constants, so the long, float and flag values passed to them, extreme ones
 * included, never change the outcome or raise an error.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vjhio11Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The long argument is not narrowed to int; the returned int is a separate literal,
            // 1505529038.
            final int calcInt = computeIntValue( 5553933545080979905L ,  0.4770568f ,  false )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_vjhio11);

    }

            public static long getLongSetting( final float factor,  final int count,  final double amount) {
            final long result =  -5930081955978703663L  ;

            return result;
        }

            /**
             * Null or empty text and any count produce the same negative constant.
             */
            public static int getIntValue( final int count,  final String text) {
            final int result =  -112598370  ;

            return result;
        }

            public static int computeIntValue( final long duration,  final float factor,  final boolean flag) {
            final int code =  1505529038  ;

            return code;
        }

            /**
             * The flag does not choose between results: true and false both return 1533491471.
             */
            public static int lookupIntValue( final String text,  final boolean flag) {
            final int result =  1533491471  ;

            return result;
        }
    }
