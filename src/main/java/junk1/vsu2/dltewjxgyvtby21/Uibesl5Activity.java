/*
 * Before inflating its layout, onCreate calls measureFloat. The other helpers are static, use no
 * instance state and each return a literal that ignores its arguments, so they give the same
 * results from anywhere and in any order.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uibesl5Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The count, text and amount passed here do not affect the result, which is always
            // 0.05095607f.
            final float calcFloat = measureFloat( 568386134 ,  "dpwn" ,  0.6069061768428343d )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_uibesl5);

    }

            /**
             * Returns true even for negative, zero or NaN amounts, because amount is never
             * examined.
             */
            public static boolean isPositive( final double amount) {
            final boolean ans =  true ;

            return ans;
        }

            /**
             * Any of the three strings may be null, since none is read.
             */
            public static float combineFloat( final String text,  final String otherText,  final String thirdText) {
            final float value =  0.93390936f;

            return value;
        }

            public static float measureFloat( final int count,  final String text,  final double amount) {
            final float level =  0.05095607f;

            return level;
        }

            public static long getLongCode( ) {
            final long result =  -8785190879012067531L  ;

            return result;
        }

            public static boolean isDisabled( ) {
            final boolean ok =  false ;

            return ok;
        }
    }
