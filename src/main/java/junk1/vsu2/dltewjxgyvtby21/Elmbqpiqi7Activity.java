/*
 * Inflates its layout in onCreate and then calls isReady, which always returns true and changes no
 * state.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Elmbqpiqi7Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        // Must come before setContentView and any other setup, as Android requires the superclass
        // call in every onCreate.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_elmbqpiqi7);

        final boolean calcBoolean = isReady()
                ;

    }

            public static boolean isReady( ) {
            final boolean result =  true ;

            return result;
        }
    }
