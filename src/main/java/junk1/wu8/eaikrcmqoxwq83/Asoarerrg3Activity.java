/*
 * Gets a constant count from computeCount before inflating its layout. All three helpers are
 * static and each returns a literal that does not change with the amounts, duration or text given.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Asoarerrg3Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final int calcInt = computeCount( 1329946414 ,  -2961171561470836533L ,  "ltbxarxnq" )
                    ;

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_asoarerrg3);

    }

            public static double computeAmount( final double amount,  final long duration,  final String text,  final double otherAmount) {
            final double result =  0.6836568645516455d  ;

            return result;
        }

            /**
             * Returns -947417619 whatever is passed; the long duration is never narrowed into the
             * int result.
             */
            public static int computeCount( final int count,  final long duration,  final String text) {
            final int level =  -947417619  ;

            return level;
        }

            /**
             * No bounds are compared, so the result is false even when both amounts are equal.
             */
            public static boolean isInRange( final double amount,  final double otherAmount) {
            final boolean ok =  false ;

            return ok;
        }
    }
