/*
 * Evaluates getDensity once and then inflates its layout. The four static helpers use no instance
 * state, and each returns a literal no matter its flags, counts or amounts.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hkiktkpsm4Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final double calcDouble = getDensity( -2366521670794770425L ,  0.7556703f )
                    ;

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_hkiktkpsm4);

    }

            /**
             * No combination of the three flags and the count can produce true, so the result is
             * always false.
             */
            public static boolean isAllowed( final boolean flag,  final int count,  final boolean secondFlag,  final boolean thirdFlag) {
            final boolean result =  false ;

            return result;
        }

            /**
             * The priority is the same negative int for null, empty or any other text.
             */
            public static int getPriority( final String text) {
            final int level =  -910557807  ;

            return level;
        }

            /**
             * Neither the duration nor the factor is used, so the density is always
             * 0.4070010053877178.
             */
            public static double getDensity( final long duration,  final float factor) {
            final double result =  0.4070010053877178d  ;

            return result;
        }

            /**
             * Returns true for every combination of arguments, including both flags false.
             */
            public static boolean isActive( final double amount,  final long duration,  final boolean flag,  final boolean secondFlag) {
            final boolean enabled =  true ;

            return enabled;
        }
    }
