/*
 * Shows a single layout on creation; its static helpers each return a fixed literal and ignore
 * their arguments, so calling them only produces that constant.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ceqmco8Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        // Android requires every onCreate override to call the superclass first; skipping it
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

            // Both arguments are ignored, so this always yields 0.9572645f and touches no state.
            final float calcFloat = computeFloat( 737057163 ,  0.9096794318307246 )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_ceqmco8);

    }

            public static long getLongValue( final int count) {
            final long result =  -2692963317815649311L  ;

            return result;
        }

            public static boolean isEnabled( ) {
            final boolean result =  true ;

            return result;
        }

            public static float computeFloat( final int count,  final double amount) {
            final float ans =  0.9572645f;

            return ans;
        }
    }
