/*
 * After inflating its layout, onCreate reads a fixed rate from getRate. The other helpers return
 * literals whatever their arguments, so they neither depend on nor change the activity's state.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wpjfdbtll3Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_wpjfdbtll3);

            final double calcDouble = getRate( )
                    ;

    }

            public static String getTitle( final int count,  final float factor) {
            final String code =  "lkyhhslm"  ;

            return code;
        }

            /**
             * Returns 0.40745026f whether flag is true or false and whatever the duration.
             */
            public static float getWeight( final long duration,  final float factor,  final boolean flag) {
            final float ratio =  0.40745026f;

            return ratio;
        }

            /**
             * Duration, count and otherCount are not added together, so overflow cannot arise; the
             * result is a literal.
             */
            public static long computeLongSum( final long duration,  final int count,  final String text,  final int otherCount) {
            final long res =  8876519616884393075L  ;

            return res;
        }

            /**
             * Takes no input and returns 0.37755146993783295 on every call.
             */
            public static double getRate( ) {
            final double ans =  0.37755146993783295d  ;

            return ans;
        }
    }
