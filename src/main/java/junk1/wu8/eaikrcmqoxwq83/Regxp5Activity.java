/*
 * Reads a fixed volume from getVolume before inflating its layout. The other helpers also return
 * literals and read no fields, so the order in which they are called does not matter.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Regxp5Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final float calcFloat = getVolume( )
                    ;

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_regxp5);

    }

            /**
             * Returns the same short string for all factor, duration and count values.
             */
            public static String getTag( final float factor,  final long duration,  final int count) {
            final String first =  "xxl"  ;

            return first;
        }

            /**
             * Takes no input and always returns false.
             */
            public static boolean isHidden( ) {
            final boolean isEmpty =  false ;

            return isEmpty;
        }

            /**
             * Returns 0.5523076834836117 on every call, with no input to vary it.
             */
            public static double getSpeed( ) {
            final double ans =  0.5523076834836117d  ;

            return ans;
        }

            public static float getVolume( ) {
            final float ratio =  0.52029395f;

            return ratio;
        }
    }
