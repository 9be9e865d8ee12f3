/*
 * Displays one layout; onCreate first reads a fixed long from getLongValue, which takes no input,
 * then inflates the layout. Neither helper reads or writes any field.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fbpcx0Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The call has no side effects, so moving it after setContentView would not change
            // what is shown.
            final long calcLong = getLongValue( )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_fbpcx0);

    }

            public static double getDoubleValue( ) {
            final double result =  0.6861582966321549d  ;

            return result;
        }

            public static long getLongValue( ) {
            final long result =  -1298282444248472441L  ;

            return result;
        }
    }
